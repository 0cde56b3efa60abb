package br.com.talreto.executionmobile.persistence;

import android.content.Context;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for the Room database; one instance serves the whole app.
 */
@Module
public class PersistenceModule {

    /**
     * Room opens this file name in the app's database directory; renaming it starts from an empty
     * database.
     */
    private static final String DATABASE_NAME = "execution_mobile.db";

    /**
     * There are no migrations: a database file of another schema version is dropped and created
     * again, so rows not yet sent to the server are lost in that case.
     */
    @Provides
    @Singleton
    AppDatabase createDatabase(Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }
}
