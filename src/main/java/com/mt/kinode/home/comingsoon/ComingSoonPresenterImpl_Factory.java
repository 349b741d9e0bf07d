/*
 * Creates ComingSoonPresenterImpl instances for Dagger. It holds one Provider per constructor
 * argument, and each get asks every provider for a value and passes them to the constructor, so
 * every call yields a new presenter. create wraps given providers in a factory, and
 * newComingSoonPresenterImpl builds a presenter directly from ready values.
 */
package com.mt.kinode.home.comingsoon;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComingSoonPresenterImpl_Factory implements Factory<ComingSoonPresenterImpl> {
  private final Provider<ItemListView<ItemLayoutInfo>> viewProvider;

  private final Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider;

  private final Provider<FilterManager> managerProvider;

  public ComingSoonPresenterImpl_Factory(
      Provider<ItemListView<ItemLayoutInfo>> viewProvider,
      Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider,
      Provider<FilterManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ComingSoonPresenterImpl get() {
    // Providers are queried on every call, in constructor order: view, interactor, then filter
    // manager.
    return new ComingSoonPresenterImpl(viewProvider.get(), interactorProvider.get(), managerProvider.get());
  }

  public static ComingSoonPresenterImpl_Factory create(
      Provider<ItemListView<ItemLayoutInfo>> viewProvider,
      Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider,
      Provider<FilterManager> managerProvider) {
    return new ComingSoonPresenterImpl_Factory(viewProvider, interactorProvider, managerProvider);
  }

  public static ComingSoonPresenterImpl newComingSoonPresenterImpl(
      ItemListView<ItemLayoutInfo> view,
      NowPlayingInteractor<NowPlayingResponse> interactor,
      FilterManager manager) {
    return new ComingSoonPresenterImpl(view, interactor, manager);
  }
}
