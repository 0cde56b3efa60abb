/*
 * Supplies a TranslateTextBindingAdapter with its TranslateService by writing the adapter's field
 * directly. The service comes from a Provider held since construction, so nothing is resolved
 * until injectMembers runs.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.TranslateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateTextBindingAdapter_MembersInjector implements MembersInjector<TranslateTextBindingAdapter> {
  private final Provider<TranslateService> translateServiceProvider;

  public TranslateTextBindingAdapter_MembersInjector(
      Provider<TranslateService> translateServiceProvider) {
    this.translateServiceProvider = translateServiceProvider;
  }

  public static MembersInjector<TranslateTextBindingAdapter> create(
      Provider<TranslateService> translateServiceProvider) {
    return new TranslateTextBindingAdapter_MembersInjector(translateServiceProvider);
  }

  @Override
  public void injectMembers(TranslateTextBindingAdapter instance) {
    // Each call asks the provider again, so whether adapters share one service depends on how that
    // provider is scoped.
    injectTranslateService(instance, translateServiceProvider.get());
  }

  public static void injectTranslateService(TranslateTextBindingAdapter instance,
      TranslateService translateService) {
    // This direct write only compiles because the field is visible within this package.
    instance.translateService = translateService;
  }
}
