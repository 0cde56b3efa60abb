/*
 * Dagger factory that resolves the Context from its provider on each get, so every call returns a
 * fresh DurationFormatter bound to the Context supplied at that moment.
 */
package br.com.talreto.executionmobile.formatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DurationFormatter_Factory implements Factory<DurationFormatter> {
  private final Provider<Context> contextProvider;

  public DurationFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DurationFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static DurationFormatter_Factory create(Provider<Context> contextProvider) {
    return new DurationFormatter_Factory(contextProvider);
  }

  /**
   * Direct construction path that get uses once the Context is resolved.
   */
  public static DurationFormatter newInstance(Context context) {
    return new DurationFormatter(context);
  }
}
