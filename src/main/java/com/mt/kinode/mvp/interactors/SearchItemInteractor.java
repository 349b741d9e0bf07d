/*
 * Declares search by query string, which returns ItemsResponse, and loading of a single Movie by
 * its numeric id.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.objects.Movie;

import rx.Observable;

public interface SearchItemInteractor {
    Observable<ItemsResponse> getItemsForQuery(String query);
    Observable<Movie> getMovieDetail(long id);
}
