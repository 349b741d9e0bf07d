/*
 * Dagger factory that builds a new FilterPickerAdapter on every get call, asking the manager
 * provider for a FilterManager each time; create only wraps the provider.
 */
package com.mt.kinode.filters.adapters;

import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPickerAdapter_Factory implements Factory<FilterPickerAdapter> {
  private final Provider<FilterManager> managerProvider;

  public FilterPickerAdapter_Factory(Provider<FilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterPickerAdapter get() {
    return new FilterPickerAdapter(managerProvider.get());
  }

  public static FilterPickerAdapter_Factory create(Provider<FilterManager> managerProvider) {
    return new FilterPickerAdapter_Factory(managerProvider);
  }
}
