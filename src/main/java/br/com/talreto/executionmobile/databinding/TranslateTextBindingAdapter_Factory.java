/*
 * Dagger factory that builds TranslateTextBindingAdapter. get() constructs the adapter with a
 * service from the first provider, then hands a service from the second provider to the members
 * injector for the @Inject field. create and newInstance are the static entry points for building
 * the factory and the adapter.
 */
package br.com.talreto.executionmobile.databinding;

import br.com.talreto.executionmobile.formatter.TranslateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateTextBindingAdapter_Factory implements Factory<TranslateTextBindingAdapter> {
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<TranslateService> translateServiceProvider2;

  public TranslateTextBindingAdapter_Factory(Provider<TranslateService> translateServiceProvider,
      Provider<TranslateService> translateServiceProvider2) {
    this.translateServiceProvider = translateServiceProvider;
    this.translateServiceProvider2 = translateServiceProvider2;
  }

  @Override
  public TranslateTextBindingAdapter get() {
    TranslateTextBindingAdapter instance = newInstance(translateServiceProvider.get());
    // Runs after construction, so the field set by the constructor is injected again from the
    // second provider.
    TranslateTextBindingAdapter_MembersInjector.injectTranslateService(instance, translateServiceProvider2.get());
    return instance;
  }

  public static TranslateTextBindingAdapter_Factory create(
      Provider<TranslateService> translateServiceProvider,
      Provider<TranslateService> translateServiceProvider2) {
    return new TranslateTextBindingAdapter_Factory(translateServiceProvider, translateServiceProvider2);
  }

  public static TranslateTextBindingAdapter newInstance(TranslateService translateService) {
    return new TranslateTextBindingAdapter(translateService);
  }
}
