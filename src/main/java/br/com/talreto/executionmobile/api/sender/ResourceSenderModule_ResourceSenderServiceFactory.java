/*
 * Factory that builds a ResourceSenderService through ResourceSenderModule, taking AppExecutors
 * and ApiResponseConverter from their providers.
 */
package br.com.talreto.executionmobile.api.sender;

import br.com.talreto.executionmobile.api.ApiResponseConverter;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceSenderModule_ResourceSenderServiceFactory implements Factory<ResourceSenderService> {
  private final ResourceSenderModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiResponseConverter> apiResponseConverterProvider;

  public ResourceSenderModule_ResourceSenderServiceFactory(ResourceSenderModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiResponseConverter> apiResponseConverterProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiResponseConverterProvider = apiResponseConverterProvider;
  }

  /**
   * Each call resolves both providers again and delegates to the module; nothing is cached here,
   * so any single-instance behaviour comes from scoping around this factory.
   */
  @Override
  public ResourceSenderService get() {
    return resourceSenderService(module, appExecutorsProvider.get(), apiResponseConverterProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get is called.
   */
  public static ResourceSenderModule_ResourceSenderServiceFactory create(ResourceSenderModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiResponseConverter> apiResponseConverterProvider) {
    return new ResourceSenderModule_ResourceSenderServiceFactory(module, appExecutorsProvider, apiResponseConverterProvider);
  }

  public static ResourceSenderService resourceSenderService(ResourceSenderModule instance,
      AppExecutors appExecutors, ApiResponseConverter apiResponseConverter) {
    // A null result from the module method fails at once with a NullPointerException carrying this
    // message, because the method is not marked nullable.
    return Preconditions.checkNotNull(instance.resourceSenderService(appExecutors, apiResponseConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
