/*
 * Fills the activity's viewModelFactory field from a provider. injectMembers fetches a factory
 * from the provider on each call and hands it to the static injectViewModelFactory. That method
 * writes the field directly, so the field has to stay visible within this package.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OccurrenceCauseSelectionActivity_MembersInjector implements MembersInjector<OccurrenceCauseSelectionActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OccurrenceCauseSelectionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OccurrenceCauseSelectionActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OccurrenceCauseSelectionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OccurrenceCauseSelectionActivity instance) {
    // Runs for each activity instance passed in, and viewModelFactory is not set by this class
    // before that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this setter can be called with a factory already in hand, without any provider.
   */
  public static void injectViewModelFactory(OccurrenceCauseSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
