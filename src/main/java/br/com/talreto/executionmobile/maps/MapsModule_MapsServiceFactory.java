/*
 * Dagger Factory for MapsService. It stores the MapsModule and one Provider for each dependency,
 * and get() pulls a value from every provider and passes them to MapsModule.mapsService. The
 * constructor and create() are equivalent ways to build the factory. The static mapsService method
 * lets a caller that already holds the six dependencies skip the providers. The factory keeps no
 * instance, so each get() returns whatever the module method returns on that call.
 */
package br.com.talreto.executionmobile.maps;

import android.content.Context;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.maps.service.MapsService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.maps.GeoApiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_MapsServiceFactory implements Factory<MapsService> {
  private final MapsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeoApiContext> geoApiContextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MapsModule_MapsServiceFactory(
      MapsModule module,
      Provider<Context> contextProvider,
      Provider<GeoApiContext> geoApiContextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.geoApiContextProvider = geoApiContextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MapsService get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor-parameter
    // order, and if one throws, the ones after it are never asked. The GeoApiContext comes from
    // its own provider, so whether it is shared depends on how that provider is scoped.
    return mapsService(module, contextProvider.get(), geoApiContextProvider.get(), remoteConfigProvider.get(), numberFormatterProvider.get(), firebaseAnalyticsServiceProvider.get(), appExecutorsProvider.get());
  }

  public static MapsModule_MapsServiceFactory create(
      MapsModule module,
      Provider<Context> contextProvider,
      Provider<GeoApiContext> geoApiContextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MapsModule_MapsServiceFactory(module, contextProvider, geoApiContextProvider, remoteConfigProvider, numberFormatterProvider, firebaseAnalyticsServiceProvider, appExecutorsProvider);
  }

  public static MapsService mapsService(MapsModule module, Context context,
      GeoApiContext geoApiContext, FirebaseRemoteConfig remoteConfig,
      NumberFormatter numberFormatter, FirebaseAnalyticsService firebaseAnalyticsService,
      AppExecutors appExecutors) {
    // Enforces the non-null contract of the @Provides method: a null MapsService becomes a
    // NullPointerException with this message instead of reaching an injection site.
    return Preconditions.checkNotNull(module.mapsService(context, geoApiContext, remoteConfig, numberFormatter, firebaseAnalyticsService, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
