/*
 * Dagger module that supplies the database's ExtensionDao and an ExtensionRepository built on it,
 * each marked @Singleton so one instance serves the whole component.
 */
package br.com.talreto.executionmobile.extension;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExtensionModule {

    @Singleton
    @Provides
    public ExtensionDao extensionDao(
            AppDatabase appDatabase
    ) {
        return appDatabase.getExtensionDao();
    }

    @Singleton
    @Provides
    public ExtensionRepository extensionRepository(
            ExtensionDao extensionDao
    ) {
        return new ExtensionRepository(extensionDao);
    }
}
