/*
 * A Dagger module that supplies the category DAO from AppDatabase, scoped as a singleton so one
 * DAO instance serves the whole component.
 */
package br.com.talreto.executionmobile.occurrence.category;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OccurrenceCategoryModule {
  @Provides
  @Singleton
  public OccurrenceCategoryDao occurrenceCategoryDao(AppDatabase database) {
    return database.getOccurrenceCategoryDao();
  }
}
