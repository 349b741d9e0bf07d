/*
 * Creates TvShowsFilterPresenter instances from two providers. Each call to get reads both
 * providers and builds a new presenter.
 */
package com.mt.kinode.filters.presentation;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowsFilterPresenter_Factory implements Factory<TvShowsFilterPresenter> {
  private final Provider<FilterManager> managerProvider;

  private final Provider<FilterPickerInteractor> interactorProvider;

  public TvShowsFilterPresenter_Factory(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TvShowsFilterPresenter get() {
    // A manager that is not a TvShowsFilterManager makes get throw the constructor's
    // RuntimeException.
    return new TvShowsFilterPresenter(managerProvider.get(), interactorProvider.get());
  }

  public static TvShowsFilterPresenter_Factory create(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    return new TvShowsFilterPresenter_Factory(managerProvider, interactorProvider);
  }
}
