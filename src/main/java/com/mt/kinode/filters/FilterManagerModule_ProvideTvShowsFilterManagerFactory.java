/*
 * Wraps FilterManagerModule.provideTvShowsFilterManager as a Factory. get delegates to the module
 * on every call, so each call returns a new TvShowsFilterManager unless DoubleCheck caches it, as
 * DaggerFilterableComponent does. Null results are rejected.
 */
package com.mt.kinode.filters;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterManagerModule_ProvideTvShowsFilterManagerFactory implements Factory<FilterManager> {
  private final FilterManagerModule module;

  public FilterManagerModule_ProvideTvShowsFilterManagerFactory(FilterManagerModule module) {
    this.module = module;
  }

  @Override
  public FilterManager get() {
    return Preconditions.checkNotNull(
        module.provideTvShowsFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterManagerModule_ProvideTvShowsFilterManagerFactory create(
      FilterManagerModule module) {
    return new FilterManagerModule_ProvideTvShowsFilterManagerFactory(module);
  }

  /**
   * Calls the provider method on the passed module directly, without a factory, under the same
   * null check.
   */
  public static FilterManager proxyProvideTvShowsFilterManager(FilterManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTvShowsFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
