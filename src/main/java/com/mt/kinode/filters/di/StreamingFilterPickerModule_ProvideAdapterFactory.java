package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps StreamingFilterPickerModule.provideAdapter as a Dagger Factory. get() reads the
 * "streaming" manager from its provider and builds a new FilterPickerAdapter per call, and
 * proxyProvideAdapter does the same with a manager supplied by the caller. A null adapter triggers
 * a NullPointerException on both paths.
 */
public final class StreamingFilterPickerModule_ProvideAdapterFactory implements Factory<FilterPickerAdapter> {
  private final StreamingFilterPickerModule module;

  /**
   * Queried once per get(), so the adapter is bound to whichever manager the provider hands back
   * at that call.
   */
  private final Provider<FilterManager> filterableManagerProvider;

  public StreamingFilterPickerModule_ProvideAdapterFactory(StreamingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider) {
    this.module = module;
    this.filterableManagerProvider = filterableManagerProvider;
  }

  @Override
  public FilterPickerAdapter get() {  
    // The module always constructs a new adapter, so two get() calls never return the same
    // adapter.
    return Preconditions.checkNotNull(
        module.provideAdapter(filterableManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the arguments as given. A null provider shows up as a NullPointerException on the first
   * get().
   */
  public static StreamingFilterPickerModule_ProvideAdapterFactory create(StreamingFilterPickerModule module, Provider<FilterManager> filterableManagerProvider) {    return new StreamingFilterPickerModule_ProvideAdapterFactory(module, filterableManagerProvider);
  }

  /** Proxies {@link StreamingFilterPickerModule#provideAdapter(FilterManager)}. */
  public static FilterPickerAdapter proxyProvideAdapter(StreamingFilterPickerModule instance, FilterManager manager) {
    // Skips the provider entirely, leaving the choice of manager to the caller.
    return Preconditions.checkNotNull(
        instance.provideAdapter(manager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
