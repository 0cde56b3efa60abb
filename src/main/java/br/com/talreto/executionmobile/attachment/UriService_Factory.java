/*
 * Supplies UriService to Dagger: create always returns the one shared factory, while each get or
 * newInstance call builds a new UriService.
 */
package br.com.talreto.executionmobile.attachment;

import dagger.internal.Factory;

public final class UriService_Factory implements Factory<UriService> {
  @Override
  public UriService get() {
    return newInstance();
  }

  public static UriService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriService newInstance() {
    return new UriService();
  }

  /**
   * Loaded only on first use, so the shared factory is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final UriService_Factory INSTANCE = new UriService_Factory();
  }
}
