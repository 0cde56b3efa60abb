/*
 * Dagger factory for the application Context. get() resolves the Application and delegates to
 * AppModule.applicationContext through the static helper, which rejects a null result.
 */
package br.com.talreto.executionmobile.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ApplicationContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Fetches the Application on each call; caching under @Singleton is done by the component.
    return applicationContext(module, appProvider.get());
  }

  public static AppModule_ApplicationContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ApplicationContextFactory(module, appProvider);
  }

  public static Context applicationContext(AppModule instance, Application app) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.applicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
