/*
 * Creates AttachmentService instances for Dagger from two providers. On each call, get() takes a
 * ContentResolverService and a ModalService from the providers and passes them to newInstance,
 * which calls the package-private constructor. create only wraps the two providers. Whether
 * services are shared depends on how the providers are scoped, not on this class.
 */
package br.com.talreto.executionmobile.occurrence.attachment;

import br.com.talreto.executionmobile.contentresolver.ContentResolverService;
import br.com.talreto.executionmobile.modal.ModalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentService_Factory implements Factory<AttachmentService> {
  private final Provider<ContentResolverService> contentResolverServiceProvider;

  private final Provider<ModalService> modalServiceProvider;

  public AttachmentService_Factory(Provider<ContentResolverService> contentResolverServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    this.contentResolverServiceProvider = contentResolverServiceProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  @Override
  public AttachmentService get() {
    // Each call builds a new AttachmentService. Any reuse has to come from the caller's scoping.
    return newInstance(contentResolverServiceProvider.get(), modalServiceProvider.get());
  }

  public static AttachmentService_Factory create(Provider<ContentResolverService> contentResolverServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    return new AttachmentService_Factory(contentResolverServiceProvider, modalServiceProvider);
  }

  public static AttachmentService newInstance(ContentResolverService contentResolverService,
      ModalService modalService) {
    return new AttachmentService(contentResolverService, modalService);
  }
}
