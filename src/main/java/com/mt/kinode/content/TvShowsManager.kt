/*
 * Enum singleton holding the shared current TV show and season, both null until assigned.
 */
package com.mt.kinode.content

import com.mt.kinode.objects.Season
import com.mt.kinode.objects.TvShow

enum class TvShowsManager {
    INSTANCE;

    var tvShow: TvShow? = null
    var season: Season? = null
}
