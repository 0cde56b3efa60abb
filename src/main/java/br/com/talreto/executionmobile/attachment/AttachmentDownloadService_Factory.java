/*
 * Factory that creates a new AttachmentDownloadService on every get, resolving Context,
 * ApiResponseConverter and AppExecutors from their providers at that moment.
 */
package br.com.talreto.executionmobile.attachment;

import android.content.Context;

import br.com.talreto.executionmobile.api.ApiResponseConverter;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentDownloadService_Factory implements Factory<AttachmentDownloadService> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiResponseConverter> apiResponseConverterProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AttachmentDownloadService_Factory(Provider<Context> contextProvider,
      Provider<ApiResponseConverter> apiResponseConverterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.contextProvider = contextProvider;
    this.apiResponseConverterProvider = apiResponseConverterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public AttachmentDownloadService get() {
    // No instance is cached here, so each call gives a distinct service unless a scope wraps this
    // factory.
    return newInstance(contextProvider.get(), apiResponseConverterProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AttachmentDownloadService_Factory create(Provider<Context> contextProvider,
      Provider<ApiResponseConverter> apiResponseConverterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AttachmentDownloadService_Factory(contextProvider, apiResponseConverterProvider, appExecutorsProvider);
  }

  /**
   * Builds the service directly from the given values; this class sits in the same package, so it
   * can reach the package-private constructor.
   */
  public static AttachmentDownloadService newInstance(Context context,
      ApiResponseConverter apiResponseConverter, AppExecutors appExecutors) {
    return new AttachmentDownloadService(context, apiResponseConverter, appExecutors);
  }
}
