/*
 * Wraps NowPlayingFilterPickerModule.provideAdapter as a Dagger Factory. get() fetches the
 * "now_playing" manager from its provider and builds a new FilterPickerAdapter on every call,
 * while proxyProvideAdapter does the same with a manager that is passed in. A null adapter from
 * the module becomes a NullPointerException on both paths.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NowPlayingFilterPickerModule_ProvideAdapterFactory implements Factory<FilterPickerAdapter> {
  private final NowPlayingFilterPickerModule module;

  /**
   * Read once per get(), so each adapter sees whatever manager the provider returns at that
   * moment.
   */
  private final Provider<FilterManager> filterableManagerProvider;

  public NowPlayingFilterPickerModule_ProvideAdapterFactory(NowPlayingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider) {
    this.module = module;
    this.filterableManagerProvider = filterableManagerProvider;
  }

  @Override
  public FilterPickerAdapter get() {  
    // Each call yields a separate adapter, because the module method always constructs a new one.
    return Preconditions.checkNotNull(
        module.provideAdapter(filterableManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments unchecked. A null provider fails with a NullPointerException on the first
   * get().
   */
  public static NowPlayingFilterPickerModule_ProvideAdapterFactory create(NowPlayingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider) {    return new NowPlayingFilterPickerModule_ProvideAdapterFactory(module, filterableManagerProvider);
  }

  /** Proxies {@link NowPlayingFilterPickerModule#provideAdapter(FilterManager)}. */
  public static FilterPickerAdapter proxyProvideAdapter(NowPlayingFilterPickerModule instance, FilterManager manager) {
    // Bypasses the provider, so the caller is responsible for passing the manager the adapter
    // should read.
    return Preconditions.checkNotNull(
        instance.provideAdapter(manager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
