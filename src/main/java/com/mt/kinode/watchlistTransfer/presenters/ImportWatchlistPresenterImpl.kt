/*
 * Drives the import screen: each call subscribes to an interactor request on a new thread and
 * reports the result to the view. getPreviousWatchlist caches the fetched transfer, compares the
 * old phone's movie and show IDs with those already on this phone, and hands the view four counts.
 * requestWatchlistImport posts the token and, on a successful response, reinitialises the user
 * profile and shows a success dialog. Errors from either request are only logged, so the view gets
 * nothing on failure.
 */
package com.mt.kinode.watchlistTransfer.presenters

import android.util.Log

import com.mt.kinode.content.BasicItemManager
import com.mt.kinode.content.UserProfileManager
import com.mt.kinode.models.WatchlistTransfer
import com.mt.kinode.models.WatchlistTransferResponse
import com.mt.kinode.objects.Movie
import com.mt.kinode.objects.TvShow
import com.mt.kinode.watchlistTransfer.WatchlistTransferBody
import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractor
import com.mt.kinode.watchlistTransfer.views.ImportWatchlistView

import javax.inject.Inject

import rx.schedulers.Schedulers

class ImportWatchlistPresenterImpl @Inject constructor(
    private val view: ImportWatchlistView,
    private val interactor: ImportWatchlistInteractor
) : ImportWatchlistPresenter {

    override fun requestWatchlistImport(
        token: String,
        body: WatchlistTransferBody
    ) {
        // Subscription starts on a fresh thread, and callbacks run on the scheduler the interactor
        // applied with observeOn.
        interactor.postOldPhoneToken(token, body)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : rx.Subscriber<WatchlistTransferResponse>() {
                override fun onCompleted() {
                    Log.d("ImportWatchlist", "Importing watchlist completed.")
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Log.d("ImportWatchlist", "${e.message}")

                }

                // A response with success false is ignored: there is no refresh and no dialog,
                // only the completion log.
                override fun onNext(transferResponse: WatchlistTransferResponse) {
                    if (transferResponse.success) {
                        refreshWatchlist()
                        view.showTransferSuccessDialog()

                    }
                }
            })
    }

    override fun getPreviousWatchlist(token: String) {

        interactor.getPreviousWatchlistData(token)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : rx.Subscriber<WatchlistTransfer>() {
                override fun onCompleted() {
                    Log.d("ImportWatchlist", "Fetching previous watchlist completed.")

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Log.d("ImportWatchlist", "${e.message}")
                }

                override fun onNext(watchlistTransfer: WatchlistTransfer) {
                    // The fetched transfer is stored on the shared singleton before any comparison
                    // runs.
                    BasicItemManager.INSTANCE.watchlistTransfer = watchlistTransfer

                    val currentWatchlistResponse = UserProfileManager.INSTANCE.watchlistResponse
                    // Rated IDs are deduplicated here, and the merged lists are deduplicated again
                    // before comparing.
                    val currentRatedMovies = UserProfileManager.INSTANCE.ratedMovieIds.distinct()
                    val currentRatedTvShows = UserProfileManager.INSTANCE.ratedTvShowsIds.distinct()
                    val tempMovies = ArrayList<Movie>()
                    val tempShows = ArrayList<TvShow>()
                    val newMovies = ArrayList<Int>()
                    val newShows = ArrayList<Int>()

                    val oldPhoneMovies = ArrayList<Int>()
                    val oldPhoneShows = ArrayList<Int>()


                    //Picking movieIds that are not 0. We do the same for TvShows
                    //The same goes for comments




                    for (watchlist in watchlistTransfer.watchlists) {
                        // An ID of 0 counts as absent, so one entry can add to the movie list, the
                        // show list, both or neither.
                        if (watchlist.movieId != 0) {
                            oldPhoneMovies.add(watchlist.movieId)
                        }
                        if (watchlist.tvShowId != 0) {
                            oldPhoneShows.add(watchlist.tvShowId)
                        }
                    }
                    // Commented titles count as old-phone items too, so a title that only has a
                    // comment still enters the comparison.
                    for (comment in watchlistTransfer.comments) {
                        if (comment.movieId != 0) {
                            oldPhoneMovies.add(comment.movieId)
                        }
                        if (comment.tvShowId != 0) {
                            oldPhoneShows.add(comment.tvShowId)
                        }
                    }


                    //Getting all movies and tvshows from current phone to compare them with the ones we requested. We will show
                    //differences

                    currentWatchlistResponse.categories.forEach {
                        // Categories with a null or empty movie or show list are skipped.
                        if (!it.movies.isNullOrEmpty())
                            tempMovies.addAll(it.movies)

                        if (!it.tvShows.isNullOrEmpty())
                            tempShows.addAll(it.tvShows)
                    }



                    tempMovies.forEach { movie ->
                        newMovies.add(movie.movieId.toInt())
                    }

                    tempShows.forEach { tvShow ->
                        newShows.add(tvShow.id.toInt())

                    }

                    // This phone's IDs are the union of watchlist category items and rated items.
                    newMovies.addAll(currentRatedMovies)
                    newShows.addAll(currentRatedTvShows)

                    // Counts old-phone IDs missing here. For example, old [1, 2, 3] against
                    // current [2, 5] gives 2, for IDs 1 and 3.
                    val movieDiff = findDifferencesInLists(
                        oldList = newMovies.distinct(),
                        newList = oldPhoneMovies.distinct()
                    )

                    val showDiff = findDifferencesInLists(
                        oldList = newShows.distinct(),
                        newList = oldPhoneShows.distinct()
                    )

                    // Counts old-phone IDs already present here. The same example gives 1, for ID
                    // 2, so the difference and the intersection add up to the number of distinct
                    // old-phone IDs.
                    val movieIntersections = findDuplicatesInLists(
                        oldList = newMovies.distinct(),
                        newList = oldPhoneMovies.distinct()
                    )
                    val showIntersections = findDuplicatesInLists(
                        oldList = newShows.distinct(),
                        newList = oldPhoneShows.distinct()
                    )

                    view.showTransferDialog(movieDiff, showDiff, movieIntersections, showIntersections)
                }

            })

    }

    private fun refreshWatchlist() {
        UserProfileManager.INSTANCE.init()
    }

    /**
     * Returns how many elements of newList are absent from oldList. Each repeated element is
     * counted again, which is why callers pass distinct lists. Each lookup scans oldList, so the
     * cost grows with the product of the two sizes.
     */
    private fun findDifferencesInLists(oldList: List<Int>, newList: List<Int>): Int {
        var count = 0
        for (new in newList) {
            if (!oldList.contains(new)) {
                count += 1
            }

        }
        return count
    }

    /**
     * Counterpart of findDifferencesInLists that counts the elements of newList found in oldList.
     * For the same inputs, the two results always add up to newList's size.
     */
    private fun findDuplicatesInLists(oldList: List<Int>, newList: List<Int>): Int {
        var count = 0
        for (new in newList) {
            if (oldList.contains(new)) {
                count += 1
            }

        }
        return count
    }
}
