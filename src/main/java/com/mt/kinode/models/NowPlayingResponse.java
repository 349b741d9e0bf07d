/*
 * Holds a now-playing response parsed by Gson: a spotlight, layout categories, chart movies, a
 * featured id and a load-more string. Spotlight, categories and featured id are final and set by
 * the constructor, though Gson still fills them by reflection when parsing.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.List;

public class NowPlayingResponse {

    @SerializedName("spotlight")
    private final Spotlight spotlight;
    @SerializedName("categories")
    private final List<ItemLayoutInfo> movieList;
    @SerializedName("charts")
    private List<Movie> chartMovies;
    @SerializedName("featured_id")
    private final long featureId;
    @SerializedName("load_more")
    String loadMore;

    public long getFeatureId() {
        return featureId;
    }

    public Spotlight getSpotlight() {
        return spotlight;
    }

    public List<ItemLayoutInfo> getMovieList() {
        return movieList;
    }

    public List<Movie> getChartMovies() {
        return chartMovies;
    }

    public String getLoadMore() {
        return loadMore;
    }

    /**
     * Fills four fields; loadMore stays null when an instance is built here rather than parsed.
     */
    public NowPlayingResponse(long featureId, Spotlight spotlight, List<ItemLayoutInfo> movieList, List<Movie> chartMovies) {

        this.featureId = featureId;
        this.spotlight = spotlight;
        this.movieList = movieList;
        this.chartMovies = chartMovies;

    }

    @Override
    public String toString() {
        return "ItemsResponse{" +
                ", featureId=" + featureId +
                ", searchCategoryResponses=" + movieList +
                '}';
    }
}
