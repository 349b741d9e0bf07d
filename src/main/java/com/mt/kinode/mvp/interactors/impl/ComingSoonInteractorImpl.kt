/*
 * Supplies the coming-soon list through ItemListRepository under the NowPlayingInteractor
 * contract, and moves each emission onto the injected scheduler.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.NowPlayingResponse
import com.mt.kinode.mvp.interactors.NowPlayingInteractor
import com.mt.kinode.network.ItemListRepository
import com.mt.kinode.objects.UserData

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class ComingSoonInteractorImpl @Inject
constructor(private val repository: ItemListRepository, private val androidScheduler: Scheduler,
                     private val userData: UserData) : NowPlayingInteractor<NowPlayingResponse> {


    // Only genres, pgRatings and sort reach the repository, so offset, favCinemasOnly and
    // showtimes do not change this request.
    override fun getMovieList(genres: List<Int>?, pgRatings: MutableList<Int>?, sort: Int, offset: Int, favCinemasOnly: Boolean, showtimes: String?): Observable<NowPlayingResponse> {
        return repository.getComingSoonList(genres, pgRatings, sort)
                .observeOn(androidScheduler);
    }

    override fun fetchNext(query: String?): Observable<NowPlayingResponse>? {
        // The query is appended to the fixed prefix "1.1.2", so "abc" is sent as "1.1.2abc".
        return repository.getComingSoonListWithOffset("1.1.2"+query).observeOn(androidScheduler)
    }


}
