/*
 * Dagger Factory for StreamingListAdapter: each get() asks managerProvider for a FilterManager and
 * constructs a new adapter around it, so every call returns a distinct instance; create wraps a
 * provider.
 */
package com.mt.kinode.home.streaming;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingListAdapter_Factory implements Factory<StreamingListAdapter> {
  private final Provider<FilterManager> managerProvider;

  public StreamingListAdapter_Factory(Provider<FilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StreamingListAdapter get() {
    return new StreamingListAdapter(managerProvider.get());
  }

  public static StreamingListAdapter_Factory create(Provider<FilterManager> managerProvider) {
    return new StreamingListAdapter_Factory(managerProvider);
  }
}
