/*
 * Builds NowPlayingPresenterImpl instances for Dagger from three providers: the view, the
 * interactor and the filter manager. The providers are stored at construction, and each get() call
 * reads one value from each of them to build a new presenter. The static create method wraps the
 * providers. newNowPlayingPresenterImpl builds a presenter directly from ready-made values and
 * does not use any provider.
 */
package com.mt.kinode.home.nowplaying;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers are fixed at construction, and the factory holds no other state.
 */
public final class NowPlayingPresenterImpl_Factory implements Factory<NowPlayingPresenterImpl> {
  private final Provider<NowPlayingView<ItemLayoutInfo>> viewProvider;

  private final Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider;

  private final Provider<FilterManager> managerProvider;

  public NowPlayingPresenterImpl_Factory(Provider<NowPlayingView<ItemLayoutInfo>> viewProvider, Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider, Provider<FilterManager> managerProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NowPlayingPresenterImpl get() {  
    return new NowPlayingPresenterImpl(viewProvider.get(), interactorProvider.get(), managerProvider.get());
  }

  public static NowPlayingPresenterImpl_Factory create(Provider<NowPlayingView<ItemLayoutInfo>> viewProvider, Provider<NowPlayingInteractor<NowPlayingResponse>> interactorProvider, Provider<FilterManager> managerProvider) {  
    return new NowPlayingPresenterImpl_Factory(viewProvider, interactorProvider, managerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so no provider lookup happens on this path.
   */
  public static NowPlayingPresenterImpl newNowPlayingPresenterImpl(NowPlayingView<ItemLayoutInfo> view, NowPlayingInteractor<NowPlayingResponse> interactor, FilterManager manager) {  
    return new NowPlayingPresenterImpl(view, interactor, manager);
  }
}
