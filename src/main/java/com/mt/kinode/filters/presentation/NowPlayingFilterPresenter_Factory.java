/*
 * Creates NowPlayingFilterPresenter instances from two providers. Each call to get reads both
 * providers again and builds a new presenter from them.
 */
package com.mt.kinode.filters.presentation;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingFilterPresenter_Factory implements Factory<NowPlayingFilterPresenter> {
  private final Provider<FilterManager> managerProvider;

  private final Provider<FilterPickerInteractor> interactorProvider;

  public NowPlayingFilterPresenter_Factory(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NowPlayingFilterPresenter get() {
    // A manager that is not a NowPlayingFilterManager makes the constructor, and so get, throw a
    // RuntimeException.
    return new NowPlayingFilterPresenter(managerProvider.get(), interactorProvider.get());
  }

  public static NowPlayingFilterPresenter_Factory create(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    return new NowPlayingFilterPresenter_Factory(managerProvider, interactorProvider);
  }
}
