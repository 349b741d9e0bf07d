/*
 * Turns FilterManagerModule.provideNowPlayingFilterManager into a Factory whose get invokes the
 * module afresh on each call, yielding a new NowPlayingFilterManager each time. Reuse comes only
 * from the DoubleCheck wrapper in DaggerFilterableComponent. A null result throws.
 */
package com.mt.kinode.filters;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterManagerModule_ProvideNowPlayingFilterManagerFactory implements Factory<FilterManager> {
  private final FilterManagerModule module;

  public FilterManagerModule_ProvideNowPlayingFilterManagerFactory(FilterManagerModule module) {
    this.module = module;
  }

  @Override
  public FilterManager get() {
    return Preconditions.checkNotNull(
        module.provideNowPlayingFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterManagerModule_ProvideNowPlayingFilterManagerFactory create(
      FilterManagerModule module) {
    return new FilterManagerModule_ProvideNowPlayingFilterManagerFactory(module);
  }

  /**
   * Calls the module method directly on the supplied instance, skipping factory creation but
   * keeping the null check.
   */
  public static FilterManager proxyProvideNowPlayingFilterManager(FilterManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNowPlayingFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
