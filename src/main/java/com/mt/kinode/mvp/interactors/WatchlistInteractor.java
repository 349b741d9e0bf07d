/*
 * Declares removal of an item from the watchlist by id and ItemType, which returns nothing, and
 * loading of a Movie's detail by id.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Movie;

import rx.Observable;

public interface WatchlistInteractor {
    void removeFromWatchlist(long movieId, ItemType watchlistMovie);
    Observable<Movie> getMovieDetail(long movieId);
}
