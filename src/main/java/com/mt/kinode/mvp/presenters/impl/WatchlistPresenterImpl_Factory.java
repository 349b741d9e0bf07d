/*
 * Builds WatchlistPresenterImpl for dependency injection from a provider of the interactor and a
 * provider of the view. Every get call asks both providers for a value and creates a new
 * presenter, so this class caches nothing. The static create method wraps the constructor and
 * keeps the same order of arguments.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.WatchlistInteractor;
import com.mt.kinode.mvp.views.WatchlistView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistPresenterImpl_Factory implements Factory<WatchlistPresenterImpl> {
  private final Provider<WatchlistInteractor> interactorProvider;

  private final Provider<WatchlistView> viewProvider;

  public WatchlistPresenterImpl_Factory(
      Provider<WatchlistInteractor> interactorProvider, Provider<WatchlistView> viewProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WatchlistPresenterImpl get() {
    return new WatchlistPresenterImpl(interactorProvider.get(), viewProvider.get());
  }

  public static WatchlistPresenterImpl_Factory create(
      Provider<WatchlistInteractor> interactorProvider, Provider<WatchlistView> viewProvider) {
    return new WatchlistPresenterImpl_Factory(interactorProvider, viewProvider);
  }
}
