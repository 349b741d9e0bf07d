/*
 * Dagger Factory that builds TvShowsPresenterImpl from providers for its filter manager, view and
 * interactor.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "SourceToken"
})
public final class TvShowsPresenterImpl_Factory implements Factory<TvShowsPresenterImpl> {
  // Stands for the FilterManager bound under the name tv_shows, which the presenter's constructor
  // asks for.
  private final Provider<FilterManager> managerProvider;

  private final Provider<ItemListView<ItemLayoutInfo>> viewProvider;

  private final Provider<TvShowsInteractor> interactorProvider;

  public TvShowsPresenterImpl_Factory(
      Provider<FilterManager> managerProvider,
      Provider<ItemListView<ItemLayoutInfo>> viewProvider,
      Provider<TvShowsInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TvShowsPresenterImpl get() {
    // Each call asks all three providers again and constructs a new presenter; this class keeps no
    // instance.
    return new TvShowsPresenterImpl(managerProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TvShowsPresenterImpl_Factory create(
      Provider<FilterManager> managerProvider,
      Provider<ItemListView<ItemLayoutInfo>> viewProvider,
      Provider<TvShowsInteractor> interactorProvider) {
    // Static helper that only stores the providers; nothing is built until get is called.
    return new TvShowsPresenterImpl_Factory(managerProvider, viewProvider, interactorProvider);
  }

  public static TvShowsPresenterImpl newTvShowsPresenterImpl(FilterManager manager,
      ItemListView<ItemLayoutInfo> view, TvShowsInteractor interactor) {
    // Builds a presenter directly from the given instances without using providers; because it is
    // in the same package, it can call the package-private constructor.
    return new TvShowsPresenterImpl(manager, view, interactor);
  }
}
