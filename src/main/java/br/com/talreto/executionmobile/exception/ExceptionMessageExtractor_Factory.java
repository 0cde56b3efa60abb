/*
 * Builds ExceptionMessageExtractor instances for Dagger from a Context provider and an
 * ObjectMapper provider.
 */
package br.com.talreto.executionmobile.exception;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
             public final class ExceptionMessageExtractor_Factory implements Factory<ExceptionMessageExtractor> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ExceptionMessageExtractor_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ExceptionMessageExtractor get() {
    // Each get() asks both providers again and returns a new extractor. Whether the Context and
    // mapper are shared depends on how those providers behave.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static ExceptionMessageExtractor_Factory create(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ExceptionMessageExtractor_Factory(contextProvider, objectMapperProvider);
  }

  // Static entry point that calls the package-private constructor directly with values already in
  // hand, skipping the providers.
  public static ExceptionMessageExtractor newInstance(Context context,
      ObjectMapper objectMapper) {
    return new ExceptionMessageExtractor(context, objectMapper);
  }
}
