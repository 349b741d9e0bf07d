/*
 * Describes one category of items to lay out. Gson fills the title, id, movies, TV shows, layout
 * type, path and load-more value, while basicItems and spotlight are set from code. The list
 * getters create an empty list on first access, so they do not return null. In LayoutType, four
 * constants map from JSON strings through SerializedName, and GRID_BIGGIE_SMALLS matches only by
 * its constant name.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.ProjectUtility;

import java.util.ArrayList;
import java.util.List;

public class ItemLayoutInfo {

    @SerializedName("name")
    private String categoryTitle;

    public enum LayoutType {
        @SerializedName("default")GRID_SIX, @SerializedName("top_left")TOP_LEFT, @SerializedName("bottom_left")BOTTOM_LEFT,
        @SerializedName("subcategories")SUBCATEGORIES, GRID_BIGGIE_SMALLS;
    }

    @SerializedName("movies")
    private List<Movie> movies;

    @SerializedName("category_id")
    private String categoryId;

    /**
     * Has no SerializedName; code fills it through setBasicItems or getMoviesAsBasicItems.
     */
    private List<BasicItem> basicItems;

    @SerializedName("tv_shows")
    private List<TvShow> tvShows;

    /**
     * Null when the JSON has no layout entry.
     */
    @SerializedName("layout")
    private ItemLayoutInfo.LayoutType type;

    @SerializedName("path")
    private String movieFilter;

    @SerializedName("load_more")
    private String loadMore;

    private Spotlight spotlight;

    public Spotlight getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(Spotlight spotlight) {
        this.spotlight = spotlight;
    }

    /**
     * Builds a spotlight-only entry. Every other field stays null until a lazy getter fills its
     * list.
     */
    public ItemLayoutInfo(Spotlight spotlight) {
        this.spotlight = spotlight;
    }

    public ItemLayoutInfo(List<Movie> movies, ItemLayoutInfo.LayoutType type, String movieFilter) {
        this.movies = movies;
        this.type = type;
        this.movieFilter = movieFilter;
    }

    public ItemLayoutInfo() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Movie> getMovies() {
        if (movies == null) movies = new ArrayList<>();
        return movies;
    }

    /**
     * Copies movies into whatever basicItems currently holds, creating that list through
     * getBasicItems when it does not exist yet.
     */
    public List<BasicItem> getMoviesAsBasicItems() {
        if (movies == null) movies = new ArrayList<>();
        ProjectUtility.copyMoviesToBasicItems(movies, getBasicItems());
        // The field is non-null here because getBasicItems, called just above, created it if
        // needed.
        return basicItems;
    }

    public ItemLayoutInfo.LayoutType getType() {
        return type;
    }

    public String getMovieFilter() {
        return movieFilter;
    }

    public String getCategoryTitle() {
        // Underscores become spaces before capitalizing, so top_movies is passed on as "top
        // movies". A null title yields an empty string.
        return categoryTitle != null ? ProjectUtility.capitalize(categoryTitle.replace("_"," ")) : "";
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public List<TvShow> getTvShows() {
        if (tvShows == null) tvShows = new ArrayList<>();
        return tvShows;
    }

    public String getLoadMore() {
        return loadMore;
    }

    public List<BasicItem> getBasicItems() {
        if (basicItems == null) basicItems = new ArrayList<>();
        return basicItems;
    }

    public void setBasicItems(List<BasicItem> basicItems) {
        this.basicItems = basicItems;
    }

    /**
     * Leaves out categoryId, tvShows, basicItems, loadMore and spotlight.
     */
    @Override
    public String toString() {
        return "ItemLayoutInfo{" +
                "movies=" + movies +
                ", type=" + type +
                ", movieFilter='" + movieFilter + '\'' +
                ", categoryTitle='" + categoryTitle + '\'' +
                '}';
    }

}
