/*
 * Dagger module for the TV shows screen: it returns the ItemListView given at construction,
 * creates a new TvShowsAdapter per request around the FilterManager named "tv_shows", and binds
 * TvShowsInteractorImpl and TvShowsPresenterImpl to their interfaces.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.tvshows.TvShowsAdapter;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.mvp.interactors.impl.TvShowsInteractorImpl;
import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.presenters.impl.TvShowsPresenterImpl;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TvShowsModule {

    private ItemListView<ItemLayoutInfo> view;

    public TvShowsModule(ItemListView<ItemLayoutInfo> view) {
        this.view = view;
    }

    @Provides
    public TvShowsAdapter adapterProvider(@Named("tv_shows")FilterManager filterManager){
        return new TvShowsAdapter(filterManager);
    }

    @Provides
    public ItemListView<ItemLayoutInfo> provideItemListView() {
        return view;
    }

    @Provides
    public TvShowsInteractor provideTvShowsInteractor(TvShowsInteractorImpl impl) {
        return impl;
    }

    @Provides
    public TvShowsPresenter provideTvShowsPresenter(TvShowsPresenterImpl impl) {
        return impl;
    }
}
