/*
 * Factory that builds an IntroListPresenterImpl from an IntroMovieListView and an
 * IntroMovieListInteractor, each taken from its own provider. create wraps the two providers in a
 * new factory.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.IntroMovieListInteractor;
import com.mt.kinode.mvp.views.IntroMovieListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroListPresenterImpl_Factory implements Factory<IntroListPresenterImpl> {
  private final Provider<IntroMovieListView> viewProvider;

  private final Provider<IntroMovieListInteractor> interactorProvider;

  public IntroListPresenterImpl_Factory(
      Provider<IntroMovieListView> viewProvider,
      Provider<IntroMovieListInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IntroListPresenterImpl get() {
    // Each call builds a new presenter and asks both providers again, so the view and interactor
    // come from whatever the providers return at that moment.
    return new IntroListPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static IntroListPresenterImpl_Factory create(
      Provider<IntroMovieListView> viewProvider,
      Provider<IntroMovieListInteractor> interactorProvider) {
    return new IntroListPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
