package com.mt.kinode.mvp.interactors;

import java.util.List;

import rx.Observable;

/**
 * Shared contract for now-playing and coming-soon lists. T is the response type, and
 * ComingSoonInteractor fixes it to ItemsResponse.
 */
public interface NowPlayingInteractor<T> extends BaseInteractor {

    /**
     * Get next list for nowPlaying/comingSoon lists
     * @param query Query to use
     * @return Observable of Next (Generic) list
     */
    Observable<T> fetchNext(String query);

    /**
     * Get now or coming soon list
     * @param operatorIds ids of streaming operator
     * @param sortValueIds ids of sort values used
     * @param countryId id of selected country
     * @param showTrailers boolean showtrailers
     * @return observable of generic item list
     */
    Observable<T> getMovieList(List<Integer> operatorIds, List<Integer> sortValueIds, int countryId,
                               int sessionHour, boolean showTrailers, String selectedSortOption);
}
