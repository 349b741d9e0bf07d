/*
 * Serves the now-playing list from ItemListRepository in two ways, and both deliver on the
 * injected scheduler. One call is built from filter arguments; the other is driven by a query
 * string.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.NowPlayingResponse
import com.mt.kinode.mvp.interactors.NowPlayingInteractor
import com.mt.kinode.network.ItemListRepository

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class NowPlayingInteractorImpl @Inject
constructor(private val repository: ItemListRepository, private val androidScheduler: Scheduler) : NowPlayingInteractor<NowPlayingResponse> {

    override fun getMovieList(genres: List<Int>?, pgRatings: MutableList<Int>?, sort: Int, offset: Int, onlyFavCinemas: Boolean, showtimeType: String?): Observable<NowPlayingResponse> {
        // offset is not passed on; genres, pgRatings, sort, onlyFavCinemas and showtimeType reach
        // the repository unchanged.
        return repository.getNowPlayingList(genres, pgRatings, sort, onlyFavCinemas, showtimeType).observeOn(androidScheduler)

    }

    override fun fetchNext(query: String?): Observable<NowPlayingResponse>? {
        // The query is appended to the prefix "1.1.2", so "abc" becomes "1.1.2abc". A null query
        // is appended as the text "null", giving "1.1.2null".
        return repository.getNowPlayingListWithOffset("1.1.2"+query).observeOn(androidScheduler)
    }
}
