/*
 * Supplies CompletionStatusConverter instances for Dagger, building each one from an Android
 * Context taken from a provider on every request.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletionStatusConverter_Factory
    implements Factory<CompletionStatusConverter> {
  /**
   * The Context is resolved only when get() runs, not when this factory is created.
   */
  private final Provider<Context> contextProvider;

  public CompletionStatusConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletionStatusConverter get() {
    return newInstance(contextProvider.get());
  }

  public static CompletionStatusConverter_Factory create(Provider<Context> contextProvider) {
    return new CompletionStatusConverter_Factory(contextProvider);
  }

  /**
   * Single place that calls the converter's constructor.
   */
  public static CompletionStatusConverter newInstance(Context context) {
    return new CompletionStatusConverter(context);
  }
}
