/*
 * Factory that assembles OccurrenceService for Dagger. It holds the module and fourteen providers,
 * one per collaborator, and resolves none of them until get() runs. get() then asks every provider
 * for a value and hands them, with the module, to the static occurrenceService method, which calls
 * the module and rejects a null result. create is the static entry point and simply wraps the
 * constructor. Nothing is cached here, so each get() calls the module again.
 */
package br.com.talreto.executionmobile.occurrence;

import android.content.Context;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.attachment.AttachmentMultiPartCreator;
import br.com.talreto.executionmobile.attachment.OccurrenceAttachmentDao;
import br.com.talreto.executionmobile.attachment.PathConverter;
import br.com.talreto.executionmobile.event.OccurrenceMonitorableIdentifierRepository;
import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.occurrence.comment.OccurrenceCommentRepository;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceModule_OccurrenceServiceFactory implements Factory<OccurrenceService> {
  /**
   * Module instance whose occurrenceService method does the actual construction.
   */
  private final OccurrenceModule module;

  /**
   * Providers are stored rather than instances, so each dependency is resolved only when get()
   * runs. Whether it is fresh or shared is decided by the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OccurrenceApi> occurrenceApiProvider;

  private final Provider<OccurrenceDao> occurrenceDaoProvider;

  private final Provider<MonitorableDao> monitorableDaoProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PathConverter> pathConverterProvider;

  private final Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider;

  private final Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider;

  /**
   * Passed on to the module's monitorableIdentifierRepository parameter despite the longer field
   * name.
   */
  private final Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider;

  private final Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider;

  private final Provider<ResourceSenderService> resourceSenderServiceProvider;

  /**
   * Only stores the providers. No provider is called here, so construction does nothing beyond
   * these assignments.
   */
  public OccurrenceModule_OccurrenceServiceFactory(
      OccurrenceModule module,
      Provider<Context> contextProvider,
      Provider<OccurrenceApi> occurrenceApiProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider,
      Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider) {
    // Each provider type here is distinct, so a swapped assignment would fail to compile rather
    // than wire the wrong dependency.
    this.module = module;
    this.contextProvider = contextProvider;
    this.occurrenceApiProvider = occurrenceApiProvider;
    this.occurrenceDaoProvider = occurrenceDaoProvider;
    this.monitorableDaoProvider = monitorableDaoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.pathConverterProvider = pathConverterProvider;
    this.attachmentMultiPartCreatorProvider = attachmentMultiPartCreatorProvider;
    this.occurrenceAttachmentDaoProvider = occurrenceAttachmentDaoProvider;
    this.occurrenceMonitorableIdentifierRepositoryProvider = occurrenceMonitorableIdentifierRepositoryProvider;
    this.occurrenceCommentRepositoryProvider = occurrenceCommentRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.exceptionMessageExtractorProvider = exceptionMessageExtractorProvider;
    this.resourceSenderServiceProvider = resourceSenderServiceProvider;
  }

  @Override
  public OccurrenceService get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order,
    // Context first and ResourceSenderService last. If one throws, later ones are never called and
    // no service is built. Fifteen arguments go in: the module plus fourteen dependencies.
    return occurrenceService(module, contextProvider.get(), occurrenceApiProvider.get(), occurrenceDaoProvider.get(), monitorableDaoProvider.get(), locationServiceProvider.get(), pathConverterProvider.get(), attachmentMultiPartCreatorProvider.get(), occurrenceAttachmentDaoProvider.get(), occurrenceMonitorableIdentifierRepositoryProvider.get(), occurrenceCommentRepositoryProvider.get(), preferencesProvider.get(), mapsServiceProvider.get(), exceptionMessageExtractorProvider.get(), resourceSenderServiceProvider.get());
  }

  /**
   * Static creation method; it passes all fifteen arguments to the constructor unchanged.
   */
  public static OccurrenceModule_OccurrenceServiceFactory create(OccurrenceModule module,
      Provider<Context> contextProvider, Provider<OccurrenceApi> occurrenceApiProvider,
      Provider<OccurrenceDao> occurrenceDaoProvider,
      Provider<MonitorableDao> monitorableDaoProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PathConverter> pathConverterProvider,
      Provider<AttachmentMultiPartCreator> attachmentMultiPartCreatorProvider,
      Provider<OccurrenceAttachmentDao> occurrenceAttachmentDaoProvider,
      Provider<OccurrenceMonitorableIdentifierRepository> occurrenceMonitorableIdentifierRepositoryProvider,
      Provider<OccurrenceCommentRepository> occurrenceCommentRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<MapsService> mapsServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider) {
    return new OccurrenceModule_OccurrenceServiceFactory(module, contextProvider, occurrenceApiProvider, occurrenceDaoProvider, monitorableDaoProvider, locationServiceProvider, pathConverterProvider, attachmentMultiPartCreatorProvider, occurrenceAttachmentDaoProvider, occurrenceMonitorableIdentifierRepositoryProvider, occurrenceCommentRepositoryProvider, preferencesProvider, mapsServiceProvider, exceptionMessageExtractorProvider, resourceSenderServiceProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds every dependency. The module
   * parameter is named instance because the method is static.
   */
  public static OccurrenceService occurrenceService(OccurrenceModule instance, Context context,
      OccurrenceApi api, OccurrenceDao occurrenceDao, MonitorableDao monitorableDao,
      LocationService locationService, PathConverter pathConverter,
      AttachmentMultiPartCreator attachmentMultiPartCreator,
      OccurrenceAttachmentDao occurrenceAttachmentDao,
      OccurrenceMonitorableIdentifierRepository monitorableIdentifierRepository,
      OccurrenceCommentRepository commentRepository, Preferences preferences,
      MapsService mapsService, ExceptionMessageExtractor exceptionMessageExtractor,
      ResourceSenderService resourceSenderService) {
    // The module's result is checked here, so a null OccurrenceService fails at once with a
    // NullPointerException and this message rather than later where the service is used.
    return Preconditions.checkNotNull(
        instance.occurrenceService(context, api, occurrenceDao, monitorableDao, locationService, pathConverter, attachmentMultiPartCreator, occurrenceAttachmentDao, monitorableIdentifierRepository, commentRepository, preferences, mapsService, exceptionMessageExtractor, resourceSenderService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
