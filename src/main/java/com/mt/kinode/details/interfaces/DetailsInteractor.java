/*
 * Data-access contract for the details screen. It fetches movie and TV show details and paged user
 * comments as RxJava Observables, and changes the watchlist through calls that return nothing.
 */
package com.mt.kinode.details.interfaces;

import com.mt.kinode.models.UserCommentWrapper;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;

import rx.Observable;

public interface DetailsInteractor {
    Observable<Movie> getMovieDetails(long id);

    Observable<UserCommentWrapper> getUserMovieComments(long movieId, int page);

    Observable<TvShow> getTvShowDetails(long id);

    Observable<UserCommentWrapper> getUserTvShowComments(long tvShowId, int page);

    void removeMovieFromWatchlist(long movieId);

    void addMovieToWatchlist(long movieId);
}
