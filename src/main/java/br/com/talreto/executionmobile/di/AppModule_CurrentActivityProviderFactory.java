/*
 * Dagger factory for CurrentActivityProvider. get() resolves the Application and calls
 * AppModule.currentActivityProvider. That call also registers the lifecycle callbacks, so each
 * unscoped get() would register another set; the component's @Singleton caching keeps it to one.
 */
package br.com.talreto.executionmobile.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CurrentActivityProviderFactory implements Factory<CurrentActivityProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_CurrentActivityProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentActivityProvider get() {
    // Side effect: the module method registers callbacks on the Application.
    return currentActivityProvider(module, applicationProvider.get());
  }

  public static AppModule_CurrentActivityProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_CurrentActivityProviderFactory(module, applicationProvider);
  }

  public static CurrentActivityProvider currentActivityProvider(AppModule instance,
      Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.currentActivityProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
