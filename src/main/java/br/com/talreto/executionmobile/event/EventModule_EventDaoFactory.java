/*
 * Supplies EventDao by calling EventModule.eventDao with an AppDatabase taken from its provider on
 * each get.
 */
package br.com.talreto.executionmobile.event;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_EventDaoFactory implements Factory<EventDao> {
  private final EventModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EventModule_EventDaoFactory(EventModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return eventDao(module, appDatabaseProvider.get());
  }

  public static EventModule_EventDaoFactory create(EventModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new EventModule_EventDaoFactory(module, appDatabaseProvider);
  }

  public static EventDao eventDao(EventModule instance, AppDatabase appDatabase) {
    // checkNotNull throws with the given message if the module returns null, since the binding is
    // not marked @Nullable; the static form also serves callers already holding a module and a
    // database.
    return Preconditions.checkNotNull(instance.eventDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
