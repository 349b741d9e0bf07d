/*
 * View contract for the intro list: a loading indicator and the movies.
 */
package com.mt.kinode.mvp.views

import com.mt.kinode.objects.Movie

interface IntroMovieListView {
    fun showLoading()
    fun hideLoading()
    fun showList(movieList: List<Movie>)
}
