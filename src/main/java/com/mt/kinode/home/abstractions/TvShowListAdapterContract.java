/*
 * Extends the basic adapter contract with replacing or appending TV shows.
 */
package com.mt.kinode.home.abstractions;

import com.mt.kinode.objects.TvShow;

import java.util.List;

public interface TvShowListAdapterContract extends BasicItemListAdapterContract {

    void removeAllAndAddNewTvShows(List<TvShow> tvShows);

    void appendTvShows(List<TvShow> tvShows);
}
