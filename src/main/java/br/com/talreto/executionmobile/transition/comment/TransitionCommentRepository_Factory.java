/*
 * Dagger factory that builds TransitionCommentRepository from eleven providers, one for each
 * constructor argument. It stores the providers. Each get() asks every provider for a value and
 * passes the values, in constructor order, to newInstance, which calls the repository's
 * package-private constructor; being in the same package is what makes that call possible. create
 * is a static alternative to the constructor that takes the same providers. Nothing is cached
 * here, so each get() builds a new repository from whatever the providers return.
 */
package br.com.talreto.executionmobile.transition.comment;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.attachment.AttachmentDownloadService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.attachment.TransitionAttachmentDao;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.preference.Preferences;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the component can obtain the repository
 * through get().
 */
public final class TransitionCommentRepository_Factory implements Factory<TransitionCommentRepository> {
  /**
   * The factory holds providers rather than values, so dependencies are resolved only when get()
   * runs.
   */
  private final Provider<TransitionCommentApi> transitionCommentApiProvider;

  private final Provider<TransitionCommentDao> transitionCommentDaoProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AttachmentDownloadService> attachmentDownloadServiceProvider;

  private final Provider<PathConverter> pathConverterProvider;

  private final Provider<ResourceSenderService> resourceSenderServiceProvider;

  private final Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TranslateService> translateServiceProvider;

  /**
   * Parameters follow the repository constructor's order, and get() relies on that order when it
   * forwards the resolved values to newInstance.
   */
  public TransitionCommentRepository_Factory(
      Provider<TransitionCommentApi> transitionCommentApiProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AttachmentDownloadService> attachmentDownloadServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<Preferences> preferencesProvider, Provider<TranslateService> translateServiceProvider) {
    this.transitionCommentApiProvider = transitionCommentApiProvider;
    this.transitionCommentDaoProvider = transitionCommentDaoProvider;
    this.transitionDaoProvider = transitionDaoProvider;
    this.transitionAttachmentDaoProvider = transitionAttachmentDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.attachmentDownloadServiceProvider = attachmentDownloadServiceProvider;
    this.pathConverterProvider = pathConverterProvider;
    this.resourceSenderServiceProvider = resourceSenderServiceProvider;
    this.attachmentMultiPartCreatorProvider = attachmentMultiPartCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.translateServiceProvider = translateServiceProvider;
  }

  @Override
  public TransitionCommentRepository get() {
    // Every provider is queried on each call. Whether a dependency is shared or fresh depends on
    // that provider's own binding; the repository itself is always new.
    return newInstance(transitionCommentApiProvider.get(), transitionCommentDaoProvider.get(), transitionDaoProvider.get(), transitionAttachmentDaoProvider.get(), appExecutorsProvider.get(), attachmentDownloadServiceProvider.get(), pathConverterProvider.get(), resourceSenderServiceProvider.get(), attachmentMultiPartCreatorProvider.get(), preferencesProvider.get(), translateServiceProvider.get());
  }

  /**
   * Static helper that returns a new factory over the given providers, the same as calling the
   * constructor.
   */
  public static TransitionCommentRepository_Factory create(
      Provider<TransitionCommentApi> transitionCommentApiProvider,
      Provider<TransitionCommentDao> transitionCommentDaoProvider,
      Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionAttachmentDao> transitionAttachmentDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AttachmentDownloadService> attachmentDownloadServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<TranslateService> translateServiceProvider) {
    return new TransitionCommentRepository_Factory(transitionCommentApiProvider, transitionCommentDaoProvider, transitionDaoProvider, transitionAttachmentDaoProvider, appExecutorsProvider, attachmentDownloadServiceProvider, pathConverterProvider, resourceSenderServiceProvider, attachmentMultiPartCreatorProvider, preferencesProvider, translateServiceProvider);
  }

  public static TransitionCommentRepository newInstance(TransitionCommentApi transitionCommentApi,
      TransitionCommentDao transitionCommentDao, TransitionDao transitionDao,
      TransitionAttachmentDao transitionAttachmentDao, AppExecutors appExecutors,
      AttachmentDownloadService attachmentDownloadService, PathConverter pathConverter,
      ResourceSenderService resourceSenderService,
      AttachmentMultiPartCreator attachmentMultiPartCreator, Preferences preferences,
      TranslateService translateService) {
    return new TransitionCommentRepository(transitionCommentApi, transitionCommentDao, transitionDao, transitionAttachmentDao, appExecutors, attachmentDownloadService, pathConverter, resourceSenderService, attachmentMultiPartCreator, preferences, translateService);
  }
}
