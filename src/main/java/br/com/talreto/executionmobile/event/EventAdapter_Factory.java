/*
 * Builds an EventAdapter from a LayoutInflater taken from its provider; get asks the provider each
 * time and returns a new adapter per call. EventActivity builds its adapter with new directly
 * instead.
 */
package br.com.talreto.executionmobile.event;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAdapter_Factory implements Factory<EventAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public EventAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public EventAdapter get() {
    return newInstance(inflaterProvider.get());
  }

  public static EventAdapter_Factory create(Provider<LayoutInflater> inflaterProvider) {
    return new EventAdapter_Factory(inflaterProvider);
  }

  public static EventAdapter newInstance(LayoutInflater inflater) {
    return new EventAdapter(inflater);
  }
}
