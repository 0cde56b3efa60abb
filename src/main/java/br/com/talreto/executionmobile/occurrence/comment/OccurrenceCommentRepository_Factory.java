/*
 * Supplies OccurrenceCommentRepository instances to Dagger. The factory holds one Provider for
 * each constructor dependency. On each get() it pulls a value from every provider and hands them
 * to newInstance, which calls the repository constructor. create and the public constructor both
 * build the same factory. newInstance skips the providers for callers that already hold all ten
 * dependencies. The providers are the factory's only state, so the field order, create's
 * parameters and newInstance's parameters must stay in the same order as the repository
 * constructor.
 */
package br.com.talreto.executionmobile.occurrence.comment;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.attachment.AttachmentDownloadService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.occurrence.OccurrenceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccurrenceCommentRepository_Factory implements Factory<OccurrenceCommentRepository> {
  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs, so building the factory
   * constructs no dependency.
   */
  private final Provider<OccurrenceCommentApi> occurrenceCommentApiProvider;

  private final Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider;

  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AttachmentDownloadService> attachmentDownloadServiceProvider;

  private final Provider<PathConverter> pathConverterProvider;

  private final Provider<ResourceSenderService> resourceSenderServiceProvider;

  private final Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider;

  private final Provider<TranslateService> translateServiceProvider;

  /**
   * Stores the ten providers as given, without null checks. A null provider fails only later, when
   * get() calls it.
   */
  public OccurrenceCommentRepository_Factory(
      Provider<OccurrenceCommentApi> occurrenceCommentApiProvider,
      Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AttachmentDownloadService> attachmentDownloadServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<TranslateService> translateServiceProvider) {
    this.occurrenceCommentApiProvider = occurrenceCommentApiProvider;
    this.occurrenceCommentDaoProvider = occurrenceCommentDaoProvider;
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.occurrenceAttachmentDaoProvider = occurrenceAttachmentDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.attachmentDownloadServiceProvider = attachmentDownloadServiceProvider;
    this.pathConverterProvider = pathConverterProvider;
    this.resourceSenderServiceProvider = resourceSenderServiceProvider;
    this.attachmentMultiPartCreatorProvider = attachmentMultiPartCreatorProvider;
    this.translateServiceProvider = translateServiceProvider;
  }

  @Override
  public OccurrenceCommentRepository get() {
    // Each call asks every provider once, in the order of the constructor's parameters, and then
    // calls new. Two calls therefore give two distinct repository objects, even when the providers
    // hand back shared dependencies.
    return newInstance(occurrenceCommentApiProvider.get(), occurrenceCommentDaoProvider.get(), occurrenceDaoProvider.get(), occurrenceAttachmentDaoProvider.get(), appExecutorsProvider.get(), attachmentDownloadServiceProvider.get(), pathConverterProvider.get(), resourceSenderServiceProvider.get(), attachmentMultiPartCreatorProvider.get(), translateServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. It adds no caching, so
   * calling it twice gives two independent factories.
   */
  public static OccurrenceCommentRepository_Factory create(
      Provider<OccurrenceCommentApi> occurrenceCommentApiProvider,
      Provider<OccurrenceCommentDao> occurrenceCommentDaoProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AttachmentDownloadService> attachmentDownloadServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<TranslateService> translateServiceProvider) {
    return new OccurrenceCommentRepository_Factory(occurrenceCommentApiProvider, occurrenceCommentDaoProvider, occurrenceDaoProvider, occurrenceAttachmentDaoProvider, appExecutorsProvider, attachmentDownloadServiceProvider, pathConverterProvider, resourceSenderServiceProvider, attachmentMultiPartCreatorProvider, translateServiceProvider);
  }

  /**
   * Builds the repository straight from already resolved dependencies, passed by position in
   * constructor order. get() also goes through here, so both paths create the repository the same
   * way.
   */
  public static OccurrenceCommentRepository newInstance(
      OccurrenceCommentApi occurrenceCommentApi, OccurrenceCommentDao occurrenceCommentDao,
      OccurrenceDao occurrenceDao, OccurrenceAttachmentDao occurrenceAttachmentDao,
      AppExecutors appExecutors, AttachmentDownloadService attachmentDownloadService,
      PathConverter pathConverter, ResourceSenderService resourceSenderService,
      AttachmentMultiPartCreator attachmentMultiPartCreator, TranslateService translateService) {
    return new OccurrenceCommentRepository(occurrenceCommentApi, occurrenceCommentDao, occurrenceDao, occurrenceAttachmentDao, appExecutors, attachmentDownloadService, pathConverter, resourceSenderService, attachmentMultiPartCreator, translateService);
  }
}
