/*
 * Dagger factory for FilterPickerAdapter. get() takes a FilterManager from its provider and passes
 * it to ComingSoonFilterPickerModule.provideAdapter, so each call produces a new adapter.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComingSoonFilterPickerModule_ProvideAdapterFactory implements Factory<FilterPickerAdapter> {
  private final ComingSoonFilterPickerModule module;

  private final Provider<FilterManager> managerProvider;

  public ComingSoonFilterPickerModule_ProvideAdapterFactory(
      ComingSoonFilterPickerModule module,
      Provider<FilterManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterPickerAdapter get() {
    // Fails with a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideAdapter(managerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComingSoonFilterPickerModule_ProvideAdapterFactory create(
      ComingSoonFilterPickerModule module,
      Provider<FilterManager> managerProvider) {
    return new ComingSoonFilterPickerModule_ProvideAdapterFactory(module, managerProvider);
  }

  /**
   * Static form used by the component, which passes in the manager it fetched from
   * FilterableComponent instead of going through a Provider.
   */
  public static FilterPickerAdapter proxyProvideAdapter(
      ComingSoonFilterPickerModule instance,
      FilterManager manager) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
