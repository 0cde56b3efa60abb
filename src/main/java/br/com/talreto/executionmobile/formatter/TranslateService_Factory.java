/*
 * Dagger factory for TranslateService. Each get resolves the Context from its provider and
 * constructs a new service through newInstance.
 */
package br.com.talreto.executionmobile.formatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TranslateService_Factory implements Factory<TranslateService> {
  private final Provider<Context> contextProvider;

  public TranslateService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslateService get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider, and nothing is resolved until get is called.
   */
  public static TranslateService_Factory create(Provider<Context> contextProvider) {
    return new TranslateService_Factory(contextProvider);
  }

  public static TranslateService newInstance(Context context) {
    return new TranslateService(context);
  }
}
