/*
 * Creates ApiResponseConverter instances for the injection graph. get() resolves an
 * ExceptionMessageExtractor from its provider and passes it to newInstance, which calls the
 * package-private constructor; create() only stores the provider.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiResponseConverter_Factory implements Factory<ApiResponseConverter> {
  private final Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider;

  public ApiResponseConverter_Factory(
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider) {
    this.exceptionMessageExtractorProvider = exceptionMessageExtractorProvider;
  }

  @Override
  public ApiResponseConverter get() {
    // Each call builds a new converter with a freshly resolved extractor; nothing is cached in
    // this class.
    return newInstance(exceptionMessageExtractorProvider.get());
  }

  public static ApiResponseConverter_Factory create(
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider) {
    return new ApiResponseConverter_Factory(exceptionMessageExtractorProvider);
  }

  public static ApiResponseConverter newInstance(
      ExceptionMessageExtractor exceptionMessageExtractor) {
    return new ApiResponseConverter(exceptionMessageExtractor);
  }
}
