package br.com.talreto.executionmobile.formatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() call takes the current Context from the provider and builds a new
 * DateFormatter.
 */
@SuppressWarnings("all")
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private final Provider<Context> contextProvider;

  public DateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatter get() {
    // There is no scoping here, so every call builds a new formatter.
    return newInstance(contextProvider.get());
  }

  public static DateFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateFormatter_Factory(contextProvider);
  }

  /**
   * Lets the component build a DateFormatter directly when it already holds the Context.
   */
  public static DateFormatter newInstance(Context context) {
    return new DateFormatter(context);
  }
}
