/*
 * Presenter contract to load the intro list and to add or remove watchlist movies.
 */
package com.mt.kinode.mvp.presenters

interface IntroListPresenter {
    fun fetchList()
    fun addtoWatchlist(movieId: Long)
    fun removeFromWatchlist(movieId: Long)
}
