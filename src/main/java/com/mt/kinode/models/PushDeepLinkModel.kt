/*
 * Parses a push deep-link Uri into an id, a content type, an optional trailer id and an analytics
 * label. All values are computed eagerly in property initializers when the object is built. Each
 * initializer returns null unless the scheme, host and a non-blank path match. Callers then use
 * isValid and the isX checks to decide where to route the link.
 */
package com.mt.kinode.models

import android.net.Uri

class PushDeepLinkModel(private val data: Uri?) {
    /**
     * Properties initialize in declaration order, and each initializer reads only the
     * constructor's data, so declaring type last does not affect the values above it.
     */
    val id : String? = initializeId()
    val trailerId : Long? = initializeTrailerId()
    val analyticsType : String? = initializeAnalyticsType()
    /**
     * Empty string when no Uri was given; this value is not gated by isDataValid.
     */
    val dataString = data?.toString() ?: ""
    private val type : Type? = initializeType()

    private fun isDataValid() : Boolean {
        return data != null
                && !data.path.isNullOrBlank()
                && data.scheme == SCHEME
                && data.host == HOST
    }

    private fun initializeId() : String? {
        if (!isDataValid()) return null

        return data?.getQueryParameter(QUERY_PARAMETER_ID)
    }

    private fun initializeType() : Type? {
        if (!isDataValid()) return null

        // Compares the whole path for equality, so "/movie" maps to MOVIE while "/movie/5" maps to
        // null.
        return when (data?.path) {
            PATH_PREFIX_MOVIE -> Type.MOVIE
            PATH_PREFIX_TV_SHOW -> Type.TV_SHOW
            PATH_PREFIX_NEWS -> Type.NEWS
            PATH_PREFIX_TRAILER_TV_SHOW -> Type.TRAILER_TV_SHOW
            PATH_PREFIX_TRAILER_MOVIE -> Type.TRAILER_MOVIE
            else -> null
        }
    }

    private fun initializeTrailerId() : Long? {
        if (!isDataValid()) return null

        // A non-numeric trailer_id such as "abc" yields null instead of throwing.
        return data?.getQueryParameter(QUERY_PARAMETER_TRAILER_ID)?.toLongOrNull()
    }

    private fun initializeAnalyticsType() : String? {
        if (!isDataValid()) return null

        return when (data?.path) {
            PATH_PREFIX_MOVIE -> "Movie"
            PATH_PREFIX_TV_SHOW -> "TvShow"
            PATH_PREFIX_NEWS -> "News"
            PATH_PREFIX_TRAILER_MOVIE -> "MovieTrailer"
            PATH_PREFIX_TRAILER_TV_SHOW -> "TvShowTrailer"
            else -> null
        }
    }

    fun isValid() : Boolean {
        return id != null && type != null
    }

    fun isNews() : Boolean {
        return type == Type.NEWS
    }

    fun isMovie() : Boolean {
        return type == Type.MOVIE
    }

    fun isTvShow() : Boolean {
        return type == Type.TV_SHOW
    }

    fun isTrailerMovie() : Boolean {
        return type == Type.TRAILER_MOVIE
    }

    fun isTrailerTvShow() : Boolean {
        return type == Type.TRAILER_TV_SHOW
    }

    companion object {
        private const val SCHEME = "de.kino.app"
        private const val HOST = "push"

        private const val PATH_PREFIX_NEWS = "/news"
        private const val PATH_PREFIX_MOVIE = "/movie"
        private const val PATH_PREFIX_TV_SHOW = "/tv_show"
        private const val PATH_PREFIX_TRAILER_MOVIE = "/trailer_movie"
        private const val PATH_PREFIX_TRAILER_TV_SHOW = "/trailer_tv_show"

        private const val QUERY_PARAMETER_ID = "id"
        private const val QUERY_PARAMETER_TRAILER_ID = "trailer_id"
    }

    private enum class Type {
        NEWS,
        MOVIE,
        TV_SHOW,
        TRAILER_MOVIE,
        TRAILER_TV_SHOW
    }
}
