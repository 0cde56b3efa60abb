/*
 * Builds the app's Retrofit instance for Dagger from the module plus eight providers: a Jackson
 * ObjectMapper, the token, tracing, URL, logging and server-context interceptors, a LiveData call
 * adapter factory and AppExecutors. get() resolves every provider on each call and passes the
 * values to the static retrofit method. That method is the one place where RetrofitModule.retrofit
 * is called and its result checked for null. create() is the static way to build the factory and
 * takes the same arguments as the constructor.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.executor.AppExecutors;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitModule_RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TracingInterceptor> tracingInterceptorProvider;

  private final Provider<URLInterceptor> urlInterceptorProvider;

  private final Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ServerContextInterceptor> serverContextInterceptorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The constructor only stores references. No provider is resolved until get() runs.
   */
  public RetrofitModule_RetrofitFactory(RetrofitModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TracingInterceptor> tracingInterceptorProvider,
      Provider<URLInterceptor> urlInterceptorProvider,
      Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ServerContextInterceptor> serverContextInterceptorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tracingInterceptorProvider = tracingInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.serverContextInterceptorProvider = serverContextInterceptorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the object mapper is fetched first and
    // AppExecutors last. Whether each call returns a new or shared instance depends on how that
    // provider is scoped, not on this factory.
    return retrofit(module, objectMapperProvider.get(), tokenInterceptorProvider.get(), tracingInterceptorProvider.get(), urlInterceptorProvider.get(), callAdapterFactoryProvider.get(), loggingInterceptorProvider.get(), serverContextInterceptorProvider.get(), appExecutorsProvider.get());
  }

  public static RetrofitModule_RetrofitFactory create(RetrofitModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TracingInterceptor> tracingInterceptorProvider,
      Provider<URLInterceptor> urlInterceptorProvider,
      Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ServerContextInterceptor> serverContextInterceptorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RetrofitModule_RetrofitFactory(module, objectMapperProvider, tokenInterceptorProvider, tracingInterceptorProvider, urlInterceptorProvider, callAdapterFactoryProvider, loggingInterceptorProvider, serverContextInterceptorProvider, appExecutorsProvider);
  }

  /**
   * callAdapterFactory and serverContextInterceptor arrive typed as Object and are cast back to
   * LiveDataCallAdapterFactory and ServerContextInterceptor before the module call. Passing any
   * other type therefore fails here with a ClassCastException.
   */
  public static Retrofit retrofit(RetrofitModule instance, ObjectMapper mapper,
      TokenInterceptor tokenInterceptor, TracingInterceptor tracingInterceptor,
      URLInterceptor urlInterceptor, Object callAdapterFactory,
      HttpLoggingInterceptor loggingInterceptor, Object serverContextInterceptor,
      AppExecutors appExecutors) {
    // checkNotNull turns a null Retrofit from the module into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.retrofit(mapper, tokenInterceptor, tracingInterceptor, urlInterceptor, (LiveDataCallAdapterFactory) callAdapterFactory, loggingInterceptor, (ServerContextInterceptor) serverContextInterceptor, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
