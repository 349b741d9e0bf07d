/*
 * Movie list contract with attach and detach from BasePresenter plus its own bind and unbind pair.
 * It pages through fetchNext, which returns a boolean, and adds or removes watchlist entries by
 * movie id.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.mvp.views.ItemListView;

public interface MovieListPresenter extends BasePresenter<ItemListView> {
    void bind(ItemListView watchlistView);
    void fetchMoviesList();
    boolean fetchNext();
    void addToWatchlist(long movieId);
    void removeFromWatchlist(long movieId);
    void clearFiltersAndFetchMovies();
    void unbind();
}
