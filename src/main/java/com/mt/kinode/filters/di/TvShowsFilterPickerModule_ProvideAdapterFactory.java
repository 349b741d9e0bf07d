/*
 * Builds a FilterPickerAdapter for the TV shows picker by passing a FilterManager from the given
 * provider to the module's provideAdapter method. get() asks the provider again on each call and
 * rejects a null adapter. proxyProvideAdapter does the same check with a module instance and
 * manager passed in directly.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsFilterPickerModule_ProvideAdapterFactory implements Factory<FilterPickerAdapter> {
  private final TvShowsFilterPickerModule module;

  private final Provider<FilterManager> managerProvider;

  public TvShowsFilterPickerModule_ProvideAdapterFactory(
      TvShowsFilterPickerModule module, Provider<FilterManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterPickerAdapter get() {
    // Wrapping the call in checkNotNull means a module method that returns null fails here with
    // the message below, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideAdapter(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvShowsFilterPickerModule_ProvideAdapterFactory create(
      TvShowsFilterPickerModule module, Provider<FilterManager> managerProvider) {
    return new TvShowsFilterPickerModule_ProvideAdapterFactory(module, managerProvider);
  }

  public static FilterPickerAdapter proxyProvideAdapter(
      TvShowsFilterPickerModule instance, FilterManager manager) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
