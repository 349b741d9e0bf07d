/*
 * Loads the intro list from ItemListRepository and hands it back on the injected scheduler.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.ItemsResponse
import com.mt.kinode.mvp.interactors.IntroMovieListInteractor
import com.mt.kinode.network.ItemListRepository
import com.mt.kinode.objects.UserData

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class IntroMovieListInteractorImpl @Inject constructor(private val repository: ItemListRepository,
                                                       private val androidScheduler: Scheduler, private val userData: UserData) : IntroMovieListInteractor {

    override fun getMovieList(): Observable<ItemsResponse> {
        // observeOn only moves emissions to androidScheduler; this method sets no subscribeOn, so
        // it does not choose where the repository call runs.
        return repository.getIntroList().observeOn(androidScheduler);
    }


}
