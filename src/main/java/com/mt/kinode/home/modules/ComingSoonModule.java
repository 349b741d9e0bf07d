/*
 * Dagger module for the coming-soon screen: it returns the list view passed to its constructor and
 * binds ComingSoonInteractorImpl and ComingSoonPresenterImpl to the NowPlayingInteractor and
 * MovieListPresenter interfaces.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.home.comingsoon.ComingSoonPresenterImpl;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.ComingSoonInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.Provides;

@dagger.Module
public class ComingSoonModule {

    /**
     * Returned by reference on every request; if it is null, the view factory's not-null check
     * throws.
     */
    private ItemListView<ItemLayoutInfo> view;

    public ComingSoonModule(ItemListView<ItemLayoutInfo> view) {
        this.view = view;
    }

    @Provides
    public ItemListView<ItemLayoutInfo> provideMovieListView(){
        return view;
    }

    @Provides
    public NowPlayingInteractor<NowPlayingResponse> provideComingSoonInteractorImpl(ComingSoonInteractorImpl impl){
        return impl;
    }

    @Provides
    public MovieListPresenter provideNowPlayingPresenter(ComingSoonPresenterImpl impl){
        return impl;
    }

}
