/*
 * Wraps ItemListRepository's streaming-movie requests so that each result Observable is observed
 * on the injected scheduler. The first page comes from getMovieList or getMovieListFiltered. Later
 * pages come from the fetchNext methods, which send the given query string after a fixed prefix.
 * Only the filtered first-page call writes state: it joins the id lists and keeps the joined
 * strings in fields.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.ItemsResponse
import com.mt.kinode.models.NowPlayingResponse
import com.mt.kinode.mvp.interactors.MovieStreamingInteractor
import com.mt.kinode.network.ItemListRepository
import com.mt.kinode.objects.UserData
import com.mt.kinode.utility.StringUtility
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

/**
 * All observeOn-wrapped calls deliver results on the injected androidScheduler. The joined filter
 * strings are kept in fields after each filtered request.
 */
class StreamingInteractorImpl @Inject constructor(
    private val repository: ItemListRepository,
    private val androidScheduler: Scheduler,
    private val userData: UserData
) : MovieStreamingInteractor {

    var cinemas: String? = null
    var genreString: String? = null
    var ratings: String? = null
    var sortNum: Int = 0
    var yearsString: String? = null

    override fun getMovieList(serviceIds: List<Int>, sort: Int): Observable<NowPlayingResponse> {
        return repository.getStreamingMoviesWithoutFilters(serviceIds, sort).observeOn(androidScheduler)
    }

    override fun fetchNextNonFiltered(query: String): Observable<ItemsResponse> {
        return repository.getStreamingMoviesFromQuery("1.1.2$query").observeOn(androidScheduler)
    }

    /**
     * The three id lists are joined with StringUtility before sending. The years argument is
     * passed on unchanged and is not stored, and the last repository argument is always null here.
     */
    override fun getMovieListFiltered(cinemaIds: List<Int>, genres: List<Int>, pgRatings: List<Int>, years: String?, sort: Int): Observable<NowPlayingResponse> {
        cinemas = StringUtility.stringFromIntegerList(cinemaIds)
        genreString = StringUtility.stringFromIntegerList(genres)
        ratings = StringUtility.stringFromIntegerList(pgRatings)
        return repository.getStreamingMoviesFiltered(cinemas, genreString, ratings, years, sort, null).observeOn(androidScheduler)
    }

    override fun fetchNextFiltered(query: String): Observable<ItemsResponse> {
        return repository.getStreamingMoviesFromQuery("1.1.2$query").observeOn(androidScheduler)
    }
}
