/*
 * Factory that builds a MovieSortFilterPresenterImpl from a MovieSortFilterView and a
 * MovieSortFilterInteractor, each taken from its own provider. create wraps the two providers in a
 * new factory for later get calls.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.MovieSortFilterInteractor;
import com.mt.kinode.mvp.views.MovieSortFilterView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieSortFilterPresenterImpl_Factory implements Factory<MovieSortFilterPresenterImpl> {
  private final Provider<MovieSortFilterView> viewProvider;

  private final Provider<MovieSortFilterInteractor> interactorProvider;

  public MovieSortFilterPresenterImpl_Factory(
      Provider<MovieSortFilterView> viewProvider,
      Provider<MovieSortFilterInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MovieSortFilterPresenterImpl get() {
    // Each call builds a new presenter and asks both providers again for the view and interactor.
    return new MovieSortFilterPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static MovieSortFilterPresenterImpl_Factory create(
      Provider<MovieSortFilterView> viewProvider,
      Provider<MovieSortFilterInteractor> interactorProvider) {
    return new MovieSortFilterPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
