/*
 * Dagger factory that asks its Locale provider on every get, so each new NumberFormatter takes
 * whichever Locale the provider returns at that moment.
 */
package br.com.talreto.executionmobile.formatter;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  private final Provider<Locale> localeProvider;

  public NumberFormatter_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public NumberFormatter get() {
    return newInstance(localeProvider.get());
  }

  public static NumberFormatter_Factory create(Provider<Locale> localeProvider) {
    return new NumberFormatter_Factory(localeProvider);
  }

  /**
   * Builds without a provider once a Locale is at hand.
   */
  public static NumberFormatter newInstance(Locale locale) {
    return new NumberFormatter(locale);
  }
}
