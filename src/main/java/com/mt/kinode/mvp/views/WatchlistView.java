/*
 * Watchlist screen: it shows a list of movies or an error state.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.objects.Movie;

import java.util.List;

public interface WatchlistView {

    void showWatchlist(List<Movie> movies);
    void showError();

}
