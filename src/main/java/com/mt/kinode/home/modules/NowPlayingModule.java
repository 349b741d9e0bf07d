/*
 * Dagger module for the now-playing screen: it returns the NowPlayingView handed to its
 * constructor and binds NowPlayingInteractorImpl and NowPlayingPresenterImpl to the
 * NowPlayingInteractor and MovieListPresenter interfaces.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.home.nowplaying.NowPlayingPresenterImpl;
import com.mt.kinode.home.nowplaying.NowPlayingView;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.NowPlayingInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;

import dagger.Provides;

@dagger.Module
public class NowPlayingModule {

    /**
     * Unlike the coming-soon module, this exposes the narrower NowPlayingView type; a null here
     * fails the view factory's check.
     */
    private NowPlayingView<ItemLayoutInfo> view;

    public NowPlayingModule(NowPlayingView<ItemLayoutInfo> view) {
        this.view = view;
    }

    @Provides
    public NowPlayingView<ItemLayoutInfo> provideMovieListView(){
        return view;
    }

    @Provides
    public NowPlayingInteractor<NowPlayingResponse> provideNowPlayingInteractor(NowPlayingInteractorImpl impl){
        return impl;
    }

    @Provides
    public MovieListPresenter provideNowPlayingPresenter(NowPlayingPresenterImpl impl){
        return impl;
    }

}
