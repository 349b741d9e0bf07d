/*
 * Creates ComingSoonFilterPresenter instances from two providers. Each call to get takes fresh
 * values from both providers and passes them to the constructor.
 */
package com.mt.kinode.filters.presentation;

import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComingSoonFilterPresenter_Factory implements Factory<ComingSoonFilterPresenter> {
  private final Provider<FilterManager> managerProvider;

  private final Provider<FilterPickerInteractor> interactorProvider;

  public ComingSoonFilterPresenter_Factory(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ComingSoonFilterPresenter get() {
    // If the manager provider returns anything other than a ComingSoonFilterManager, the
    // constructor's RuntimeException comes out of get.
    return new ComingSoonFilterPresenter(managerProvider.get(), interactorProvider.get());
  }

  public static ComingSoonFilterPresenter_Factory create(
      Provider<FilterManager> managerProvider, Provider<FilterPickerInteractor> interactorProvider) {
    return new ComingSoonFilterPresenter_Factory(managerProvider, interactorProvider);
  }
}
