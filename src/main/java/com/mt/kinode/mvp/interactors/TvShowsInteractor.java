/*
 * Declares the TV show list calls. One returns an unfiltered list. Another returns a filtered list
 * built from operator, genre and display-mode id lists plus a sort string and a country id.
 * fetchNext returns a further list keyed by a query string.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.ItemsResponse;

import java.util.List;

import rx.Observable;

public interface TvShowsInteractor extends BaseInteractor {
    Observable<ItemsResponse> getTvShows();

    Observable<ItemsResponse> getTvShowsFiltered(List<Integer> selectedOperatorIds,
                                                 List<Integer> selectedGenreIds,
                                                 List<Integer> selectedDisplayModes,
                                                 String selectedSort,
                                                 int countryId);

    Observable<ItemsResponse> fetchNext(String query);
}
