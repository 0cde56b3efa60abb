/*
 * Dagger factory for the application Locale. get() obtains the Context from its provider and lets
 * AppModule choose the locale for the running API level; the static helper rejects a null return.
 */
package br.com.talreto.executionmobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class AppModule_ApplicationLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ApplicationLocaleFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Locale get() {
    // The Context comes from its own provider, which in this graph is the applicationContext
    // binding.
    return applicationLocale(module, contextProvider.get());
  }

  public static AppModule_ApplicationLocaleFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ApplicationLocaleFactory(module, contextProvider);
  }

  public static Locale applicationLocale(AppModule instance, Context applicationContext) {
    // A null Locale, for example an empty locale list, would fail here with NullPointerException.
    return Preconditions.checkNotNull(instance.applicationLocale(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
