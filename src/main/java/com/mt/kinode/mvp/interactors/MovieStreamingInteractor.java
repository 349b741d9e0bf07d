/*
 * Declares the streaming movie list calls. One returns an unfiltered list by operator ids and
 * country. Another returns a filtered list that also takes sort ids, mode ids and a name string. A
 * fetch call for each variant is keyed by a query string and emits ItemsResponse rather than
 * NowPlayingResponse.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.NowPlayingResponse;

import java.util.List;

import rx.Observable;

public interface MovieStreamingInteractor extends BaseInteractor {
    Observable<NowPlayingResponse> getMovieList(List<Integer> operatorIds, int countryId);
    Observable<NowPlayingResponse> getMovieListFiltered(List<Integer> operatorIds, List<Integer> sortIds,
            List<Integer> modeIds, String nameString, int countryId);
    Observable<ItemsResponse> fetchNextNonFiltered(String query);
    Observable<ItemsResponse> fetchNextFiltered(String query);
}
