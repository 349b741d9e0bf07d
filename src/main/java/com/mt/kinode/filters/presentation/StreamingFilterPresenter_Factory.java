/*
 * Creates StreamingFilterPresenter instances from two providers. Every call to get takes new
 * values from both providers and builds a fresh presenter.
 */
package com.mt.kinode.filters.presentation;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingFilterPresenter_Factory implements Factory<StreamingFilterPresenter> {
  private final Provider<FilterManager> managerProvider;

  private final Provider<FilterPickerInteractor> interactorProvider;

  public StreamingFilterPresenter_Factory(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StreamingFilterPresenter get() {
    // If the manager provider returns anything other than a StreamingFilterManager, get throws the
    // constructor's RuntimeException.
    return new StreamingFilterPresenter(managerProvider.get(), interactorProvider.get());
  }

  public static StreamingFilterPresenter_Factory create(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    return new StreamingFilterPresenter_Factory(managerProvider, interactorProvider);
  }
}
