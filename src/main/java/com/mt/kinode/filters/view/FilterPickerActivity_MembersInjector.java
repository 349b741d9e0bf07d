/*
 * Fills the activity's presenter and adapter fields from two providers. injectMembers takes one
 * value from each provider per call and writes it through the static setters. Those setters can
 * also be called directly with ready-made values, without going through any provider.
 */
package com.mt.kinode.filters.view;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPickerActivity_MembersInjector implements MembersInjector<FilterPickerActivity> {
  private final Provider<FilterPickerPresenter> pickerPresenterProvider;

  private final Provider<FilterPickerAdapter> adapterProvider;

  public FilterPickerActivity_MembersInjector(
      Provider<FilterPickerPresenter> pickerPresenterProvider,
      Provider<FilterPickerAdapter> adapterProvider) {
    this.pickerPresenterProvider = pickerPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FilterPickerActivity> create(
      Provider<FilterPickerPresenter> pickerPresenterProvider,
      Provider<FilterPickerAdapter> adapterProvider) {
    return new FilterPickerActivity_MembersInjector(pickerPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FilterPickerActivity instance) {
    // The presenter is written before the adapter, and each provider is queried exactly once per
    // injection.
    injectPickerPresenter(instance, pickerPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPickerPresenter(
      FilterPickerActivity instance, FilterPickerPresenter pickerPresenter) {
    instance.pickerPresenter = pickerPresenter;
  }

  public static void injectAdapter(
      FilterPickerActivity instance, FilterPickerAdapter adapter) {
    instance.adapter = adapter;
  }
}
