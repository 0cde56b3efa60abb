/*
 * Fills WorkHoursControlActivity's @Inject fields. The constructor keeps one Provider per
 * dependency, and injectMembers takes a value from each and assigns it through the static helpers.
 * The fields are package-visible, so these helpers in the same package can write them directly.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.modal.ModalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHoursControlActivity_MembersInjector implements MembersInjector<WorkHoursControlActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ModalService> modalServiceProvider;

  public WorkHoursControlActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ModalService> modalServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<WorkHoursControlActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ModalService> modalServiceProvider) {
    return new WorkHoursControlActivity_MembersInjector(viewModelFactoryProvider, modalServiceProvider);
  }

  @Override
  public void injectMembers(WorkHoursControlActivity instance) {
    // get is called on every injection, so whether activities share the same instances depends on
    // how each binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  public static void injectViewModelFactory(WorkHoursControlActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectModalService(WorkHoursControlActivity instance,
      ModalService modalService) {
    instance.modalService = modalService;
  }
}
