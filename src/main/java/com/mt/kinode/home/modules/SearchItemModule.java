/*
 * Dagger module for item search that returns the SearchItemView given at construction and binds
 * SearchItemInteractorImpl and SearchItemPresenterImpl to their SearchItemInteractor and
 * SearchItemPresenter interfaces.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.interactors.impl.SearchItemInteractorImpl;
import com.mt.kinode.mvp.presenters.SearchItemPresenter;
import com.mt.kinode.mvp.presenters.impl.SearchItemPresenterImpl;
import com.mt.kinode.mvp.views.SearchItemView;

import dagger.Provides;

@dagger.Module
public class SearchItemModule {

    /**
     * Kept for the module's life and returned by reference on each request.
     */
    private SearchItemView view;

    public SearchItemModule(SearchItemView view) {
        this.view = view;
    }

    @Provides
    public SearchItemView provideItemSearchViewView(){
        return view;
    }

    @Provides
    public SearchItemInteractor provideItemSearchInteractor(SearchItemInteractorImpl impl){
        return impl;
    }

    @Provides
    public SearchItemPresenter provideItemSearchPresenter(SearchItemPresenterImpl impl){
        return impl;
    }
}
