/*
 * Binds the now-playing picker's pieces: a NowPlayingFilterPresenter and a FilterPickerAdapter,
 * both built on the "now_playing" FilterManager, and the interactor interface bound to
 * FilterPickerInteractorImpl.
 */
package com.mt.kinode.filters.di;

import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.interactors.FilterPickerInteractorImpl;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;
import com.mt.kinode.filters.presentation.NowPlayingFilterPresenter;

import dagger.Provides;

import javax.inject.Named;

/** Dagger module for the now playing filter picker. */
@dagger.Module
public class NowPlayingFilterPickerModule {

  /**
   * The interactor arrives through this module's own interface binding, so switching the
   * implementation only touches interactor().
   */
  @Provides
  FilterPickerPresenter pickerPresenter(
      @Named("now_playing") FilterManager filterableManager, FilterPickerInteractor interactor) {
    return new NowPlayingFilterPresenter(filterableManager, interactor);
  }

  /**
   * A pass-through binding that creates nothing itself, so the instance's lifetime is whatever its
   * provider gives.
   */
  @Provides
  FilterPickerInteractor interactor(FilterPickerInteractorImpl interactor) {
    return interactor;
  }

  /**
   * Uses the same qualifier as the presenter so that both resolve the one "now_playing" manager
   * binding.
   */
  @Provides
  FilterPickerAdapter provideAdapter(@Named("now_playing") FilterManager filterableManager) {
    return new FilterPickerAdapter(filterableManager);
  }
}
