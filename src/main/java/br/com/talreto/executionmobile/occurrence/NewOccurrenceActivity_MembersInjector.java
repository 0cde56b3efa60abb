/*
 * Injects six dependencies into a NewOccurrenceActivity by assigning its fields directly, each
 * value taken from its own Provider. injectMembers asks every provider once per call and sets the
 * fields in a fixed order; each static inject method sets a single field on its own. Because the
 * fields are written directly, the activity's fields must stay non-private and visible from this
 * package.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;
import br.com.talreto.executionmobile.occurrence.attachment.AttachmentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOccurrenceActivity_MembersInjector
    implements MembersInjector<NewOccurrenceActivity> {
  /**
   * Provides a ViewModelProvider.Factory; the field takes its name from the activity field it
   * fills, not from what it holds.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<MonitorableTypeConverter> typeConverterProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<ModalService> modalServiceProvider;

  public NewOccurrenceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorableTypeConverter> typeConverterProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.typeConverterProvider = typeConverterProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<NewOccurrenceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<MonitorableTypeConverter> typeConverterProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<ModalService> modalServiceProvider) {
    return new NewOccurrenceActivity_MembersInjector(
        viewModelProvider,
        monitorableDaoProvider,
        typeConverterProvider,
        attachmentServiceProvider,
        remoteMessageHandlerProvider,
        modalServiceProvider);
  }

  /**
   * Run this before the activity uses any of these fields, since they stay null until assigned
   * here.
   */
  @Override
  public void injectMembers(NewOccurrenceActivity instance) {
    // Each get() is a new provider call; whether it returns a shared instance depends on how that
    // binding is scoped.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectMonitorableDao(instance, monitorableDaoProvider.get());
    injectTypeConverter(instance, typeConverterProvider.get());
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  /**
   * Overwrites whatever the field held, so calling it again replaces the earlier dependency.
   */
  public static void injectViewModelProvider(
      NewOccurrenceActivity instance, ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectMonitorableDao(
      NewOccurrenceActivity instance, MonitorableDao monitorableDao) {
    instance.monitorableDao = monitorableDao;
  }

  public static void injectTypeConverter(
      NewOccurrenceActivity instance, MonitorableTypeConverter typeConverter) {
    instance.typeConverter = typeConverter;
  }

  public static void injectAttachmentService(
      NewOccurrenceActivity instance, AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectRemoteMessageHandler(
      NewOccurrenceActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectModalService(
      NewOccurrenceActivity instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
