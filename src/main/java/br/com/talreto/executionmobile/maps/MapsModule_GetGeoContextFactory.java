/*
 * Dagger Factory that turns a Context provider into a GeoApiContext by calling
 * MapsModule.getGeoContext. Each get() fetches a Context and calls the module method again,
 * because the factory keeps no instance of its own.
 */
package br.com.talreto.executionmobile.maps;

import android.content.Context;

import com.google.maps.GeoApiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_GetGeoContextFactory implements Factory<GeoApiContext> {
  private final MapsModule module;

  private final Provider<Context> contextProvider;

  public MapsModule_GetGeoContextFactory(
      MapsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoApiContext get() {
    return getGeoContext(module, contextProvider.get());
  }

  public static MapsModule_GetGeoContextFactory create(
      MapsModule module, Provider<Context> contextProvider) {
    return new MapsModule_GetGeoContextFactory(module, contextProvider);
  }

  public static GeoApiContext getGeoContext(MapsModule module, Context context) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.getGeoContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
