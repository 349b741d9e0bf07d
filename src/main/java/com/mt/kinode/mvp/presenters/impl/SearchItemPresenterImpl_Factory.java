/*
 * Factory that builds a SearchItemPresenterImpl from a SearchItemView and a SearchItemInteractor,
 * each taken from its own provider. create wraps the two providers in a new factory.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.views.SearchItemView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchItemPresenterImpl_Factory implements Factory<SearchItemPresenterImpl> {
  private final Provider<SearchItemView> searchViewProvider;

  private final Provider<SearchItemInteractor> interactorProvider;

  public SearchItemPresenterImpl_Factory(
      Provider<SearchItemView> searchViewProvider,
      Provider<SearchItemInteractor> interactorProvider) {
    this.searchViewProvider = searchViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchItemPresenterImpl get() {
    // Each call builds a new presenter, so presenters made by separate get calls do not share
    // lastQuery.
    return new SearchItemPresenterImpl(searchViewProvider.get(), interactorProvider.get());
  }

  public static SearchItemPresenterImpl_Factory create(
      Provider<SearchItemView> searchViewProvider,
      Provider<SearchItemInteractor> interactorProvider) {
    return new SearchItemPresenterImpl_Factory(searchViewProvider, interactorProvider);
  }
}
