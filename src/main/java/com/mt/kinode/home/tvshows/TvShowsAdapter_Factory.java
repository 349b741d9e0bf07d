/*
 * Dagger factory that creates a new TvShowsAdapter on each get call, pulling the FilterManager
 * from its provider every time.
 */
package com.mt.kinode.home.tvshows;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowsAdapter_Factory implements Factory<TvShowsAdapter> {
  private final Provider<FilterManager> managerProvider;

  public TvShowsAdapter_Factory(Provider<FilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TvShowsAdapter get() {
    // No caching here; each call constructs a new adapter.
    return new TvShowsAdapter(managerProvider.get());
  }

  public static TvShowsAdapter_Factory create(Provider<FilterManager> managerProvider) {
    return new TvShowsAdapter_Factory(managerProvider);
  }
}
