/*
 * Injection factory for DefaultPreferenceListener. create hands out one shared factory, held in a
 * nested holder class that is loaded lazily, while each get or newInstance call builds a new
 * listener.
 */
package br.com.talreto.executionmobile.preference;

import dagger.internal.Factory;

public final class DefaultPreferenceListener_Factory implements Factory<DefaultPreferenceListener> {
  @Override
  public DefaultPreferenceListener get() {
    return newInstance();
  }

  public static DefaultPreferenceListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPreferenceListener newInstance() {
    return new DefaultPreferenceListener();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so the shared factory is created
     * thread-safely by class loading.
     */
    private static final DefaultPreferenceListener_Factory INSTANCE = new DefaultPreferenceListener_Factory();
  }
}
