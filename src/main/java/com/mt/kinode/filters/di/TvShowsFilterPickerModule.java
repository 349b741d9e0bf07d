/*
 * Binds the TV-shows picker: a TvShowsFilterPresenter and a FilterPickerAdapter on the "tv_shows"
 * FilterManager, and the interactor interface mapped to FilterPickerInteractorImpl.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;
import com.mt.kinode.filters.presentation.TvShowsFilterPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TvShowsFilterPickerModule {

  /**
   * DaggerTvShowsFilterPickerComponent calls this through the presenter factory's proxy, passing
   * the parent's manager and a new interactor.
   */
  @Provides
  FilterPickerPresenter pickerPresenter(
      @Named("tv_shows") FilterManager filterableManager, FilterPickerInteractor interactor) {
    return new TvShowsFilterPresenter(filterableManager, interactor);
  }

  /**
   * A pass-through binding; the component supplies a new FilterPickerInteractorImpl each time.
   */
  @Provides
  FilterPickerInteractor interactor(FilterPickerInteractorImpl interactor) {
    return interactor;
  }

  /**
   * Shares the "tv_shows" qualifier with the presenter so that both read the same manager binding.
   */
  @Provides
  FilterPickerAdapter provideAdapter(@Named("tv_shows") FilterManager filterableManager) {
    return new FilterPickerAdapter(filterableManager);
  }
}
