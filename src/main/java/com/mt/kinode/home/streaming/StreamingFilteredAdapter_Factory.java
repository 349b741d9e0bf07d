/*
 * Dagger factory that builds a StreamingFilteredAdapter from a FilterManager provider; create
 * wraps a provider in a new factory.
 */
package com.mt.kinode.home.streaming;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingFilteredAdapter_Factory
    implements Factory<StreamingFilteredAdapter> {
  private final Provider<FilterManager> managerProvider;

  public StreamingFilteredAdapter_Factory(Provider<FilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StreamingFilteredAdapter get() {
    // Each get calls the provider again and returns a new adapter.
    return new StreamingFilteredAdapter(managerProvider.get());
  }

  public static StreamingFilteredAdapter_Factory create(Provider<FilterManager> managerProvider) {
    return new StreamingFilteredAdapter_Factory(managerProvider);
  }
}
