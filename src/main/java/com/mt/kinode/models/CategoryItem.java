/*
 * Gson model for one named category that holds movies, TV shows or both. getItems merges both
 * lists into one BasicItem list, getType maps known categoryId values to a Type, and getItemType
 * works out the content kind from which list is present. Equality and hashing use name, categoryId
 * and movies.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryItem {
    @SerializedName("name")
    private final String name;

    @SerializedName("category_id")
    private final String categoryId;
    @SerializedName("movies")
    private final List<Movie> movies;
    @SerializedName("tv_shows")
    private final List<TvShow> tvShows;

    public CategoryItem(String name, String categoryId, String s, String s1, List<Movie> movies, List<TvShow> tvShows) {
        this.name = name;
        this.categoryId = categoryId;
        this.movies = movies;
        this.tvShows = tvShows;
    }

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Builds a fresh list on each call, with all movies first and then all TV shows; a null list
     * adds nothing, so the result is never null.
     */
    public List<BasicItem> getItems() {
        List<BasicItem> items = new ArrayList<>();
        if (movies != null) {
            items.addAll(movies);
        }
        if (tvShows != null) {
            items.addAll(tvShows);
        }
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryItem that = (CategoryItem) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null)
            return false;
        return movies != null ? movies.equals(that.movies) : that.movies == null;

    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal objects get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (movies != null ? movies.hashCode() : 0);
        return result;
    }

    /**
     * Requires a non-null categoryId; a null value throws NullPointerException.
     */
    public int getCategoryIdHash() {
        return categoryId.hashCode();
    }

    public enum Type implements Serializable {
        COMING_SOON, NOW_PLAYING, ON_DEMAND, RATING, TV_SHOWS, TV_SHOWS_RATING, OTHER;
    }

    /**
     * Matches categoryId exactly and case-sensitively against six profile ids, and any other
     * value, including null, yields OTHER. Example: "profile_comments" gives RATING.
     */
    public Type getType() {
        if ("profile_coming_soon".equals(categoryId)) {
            return Type.COMING_SOON;
        } else if ("profile_now_playing".equals(categoryId)) {
            return Type.NOW_PLAYING;
        } else if ("profile_on_demand".equals(categoryId)) {
            return Type.ON_DEMAND;
        } else if ("profile_comments".equals(categoryId)) {
            return Type.RATING;
        } else if ("profile_tv_shows".equals(categoryId)) {
            return Type.TV_SHOWS;
        } else if ("profile_tv_show_comments".equals(categoryId)) {
            return Type.TV_SHOWS_RATING;
        } else {
            return Type.OTHER;
        }
    }

    /**
     * Only a single present list decides the kind: movies alone gives MOVIE and tvShows alone
     * gives TV_SHOW, while both present or both absent give UNKNOWN.
     */
    public ItemType getItemType() {
        if ((movies != null && tvShows != null) || (movies == null && tvShows == null)) {
            return ItemType.UNKNOWN;
        } else if (movies != null) {
            return ItemType.MOVIE;
        } else {
            return ItemType.TV_SHOW;
        }
    }

    public List<TvShow> getTvShows() {
        return tvShows;
    }

    public List<Movie> getMovies() {
        return movies;
    }
}
