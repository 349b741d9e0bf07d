/*
 * Presenter for the watchlist screen that holds an interactor and a view. removeFromWatchlist
 * passes the item id and type straight to the interactor and does not notify the view. cancel only
 * records, in a boolean flag, that the view has canceled.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.models.ItemType;
import com.mt.kinode.mvp.interactors.WatchlistInteractor;
import com.mt.kinode.mvp.presenters.WatchlistPresenter;
import com.mt.kinode.mvp.views.WatchlistView;

import javax.inject.Inject;

public class WatchlistPresenterImpl implements WatchlistPresenter {

    @Inject
    public WatchlistPresenterImpl(WatchlistInteractor interactor, WatchlistView view){
        this.interactor = interactor;
        this.view = view;
    }

    WatchlistView view;
    WatchlistInteractor interactor;
    boolean hasViewCanceled;

    @Override
    public void fetchDetails(long movie) {

    }

    @Override
    public void removeFromWatchlist(long id, ItemType type) {
        interactor.removeFromWatchlist(id, type);
    }

    @Override
    public void cancel() {
        hasViewCanceled = true;
    }

}
