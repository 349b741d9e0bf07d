/*
 * Factory that builds a ShowDetailsPresenterImpl from a ShowDetailsView and a
 * SearchItemInteractor, each taken from its own provider. create wraps the two providers in a new
 * factory.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.views.ShowDetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDetailsPresenterImpl_Factory implements Factory<ShowDetailsPresenterImpl> {
  private final Provider<ShowDetailsView> searchViewProvider;

  private final Provider<SearchItemInteractor> interactorProvider;

  public ShowDetailsPresenterImpl_Factory(
      Provider<ShowDetailsView> searchViewProvider,
      Provider<SearchItemInteractor> interactorProvider) {
    this.searchViewProvider = searchViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShowDetailsPresenterImpl get() {
    // Each call builds a new presenter and asks both providers again for the view and interactor.
    return new ShowDetailsPresenterImpl(searchViewProvider.get(), interactorProvider.get());
  }

  public static ShowDetailsPresenterImpl_Factory create(
      Provider<ShowDetailsView> searchViewProvider,
      Provider<SearchItemInteractor> interactorProvider) {
    return new ShowDetailsPresenterImpl_Factory(searchViewProvider, interactorProvider);
  }
}
