/*
 * Binds the streaming picker: a StreamingFilterPresenter and a FilterPickerAdapter, both on the
 * "streaming" FilterManager, plus the interactor interface mapped to FilterPickerInteractorImpl.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;
import com.mt.kinode.filters.presentation.StreamingFilterPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class StreamingFilterPickerModule {

  /**
   * Takes the interactor through the interface binding declared below, so the presenter never
   * depends on the concrete class.
   */
  @Provides
  FilterPickerPresenter pickerPresenter(
      @Named("streaming") FilterManager filterableManager, FilterPickerInteractor interactor) {
    return new StreamingFilterPresenter(filterableManager, interactor);
  }

  /**
   * The qualifier must match the presenter's so that both read the same "streaming" manager
   * binding.
   */
  @Provides
  FilterPickerAdapter provideAdapter(@Named("streaming") FilterManager filterableManager) {
    return new FilterPickerAdapter(filterableManager);
  }

  /**
   * Passes the implementation through unchanged and creates no instance of its own.
   */
  @Provides
  FilterPickerInteractor interactor(FilterPickerInteractorImpl interactor) {
    return interactor;
  }
}
