/*
 * Contract for loading the intro item list as an RxJava 1 Observable.
 */
package com.mt.kinode.mvp.interactors

import com.mt.kinode.models.ItemsResponse

import rx.Observable

interface IntroMovieListInteractor {

    fun getMovieList() : Observable<ItemsResponse>;
}
