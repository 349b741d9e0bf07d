/*
 * Exposes FilterManagerModule.provideStreamingFilterManager as a Factory. Each get produces a new
 * StreamingFilterManager, and DaggerFilterableComponent makes it a single shared instance by
 * wrapping this factory in DoubleCheck. A null from the module method throws.
 */
package com.mt.kinode.filters;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterManagerModule_ProvideStreamingFilterManagerFactory implements Factory<FilterManager> {
  private final FilterManagerModule module;

  public FilterManagerModule_ProvideStreamingFilterManagerFactory(FilterManagerModule module) {
    this.module = module;
  }

  @Override
  public FilterManager get() {
    return Preconditions.checkNotNull(
        module.provideStreamingFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterManagerModule_ProvideStreamingFilterManagerFactory create(
      FilterManagerModule module) {
    return new FilterManagerModule_ProvideStreamingFilterManagerFactory(module);
  }

  /**
   * Invokes the module method on the given instance with no factory object involved, applying the
   * same null check.
   */
  public static FilterManager proxyProvideStreamingFilterManager(FilterManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStreamingFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
