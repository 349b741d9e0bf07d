/*
 * Adapts FilterManagerModule.provideComingSoonFilterManager to a Factory. get calls the module
 * method every time, so each call builds a new ComingSoonFilterManager unless the factory is
 * wrapped by a caching provider, as DaggerFilterableComponent does. A null from the module is
 * rejected.
 */
package com.mt.kinode.filters;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterManagerModule_ProvideComingSoonFilterManagerFactory implements Factory<FilterManager> {
  private final FilterManagerModule module;

  public FilterManagerModule_ProvideComingSoonFilterManagerFactory(FilterManagerModule module) {
    this.module = module;
  }

  @Override
  public FilterManager get() {
    return Preconditions.checkNotNull(
        module.provideComingSoonFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterManagerModule_ProvideComingSoonFilterManagerFactory create(
      FilterManagerModule module) {
    return new FilterManagerModule_ProvideComingSoonFilterManagerFactory(module);
  }

  /**
   * A static path that calls the module method on a given instance without creating a factory,
   * with the same null check.
   */
  public static FilterManager proxyProvideComingSoonFilterManager(FilterManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideComingSoonFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
