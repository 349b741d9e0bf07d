/*
 * Genre filter option, filled from JSON through its Gson field names, with a selection flag for
 * the picker UI. Equality and hashing use only the numeric id, so a set treats two instances with
 * the same id as one. Ordering instead compares display names.
 */
package com.mt.kinode.filters.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.MovieSortValue;
import com.mt.kinode.utility.ProjectUtility;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Model reprezentujuci Movie genre, ktory obsahuje jeho nazov a povodny nazov
 */
public class MovieGenre implements Comparable<MovieGenre>, FilterableBy {
    @SerializedName(value = "genre_id")
    int id;
    @SerializedName(value = "name")
    String name;
    @SerializedName(value = "original_name")
    String originalName;

    private final MovieSortValue.Type type = MovieSortValue.Type.GENRE;

    @SuppressWarnings("FieldCanBeLocal")
    boolean isSelected = false;

    public MovieGenre(int id, String name, String originalName) {
        this.id = id;
        this.name = name;
        this.originalName = originalName;
        this.isSelected = false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return ProjectUtility.capitalize(name);
    }

    /**
     * Builds an API key from the raw name: trim, lower-case, remove spaces, then turn slashes into
     * underscores. For example, " Sci Fi/Fantasy " becomes "scifi_fantasy". A null or empty name
     * gives null.
     */
    public String getApiName() {
        if (TextUtils.isEmpty(name)) return null;
        return name.trim().toLowerCase().replaceAll(" ", "").replaceAll("/", "_");
    }

    public int getId() {
        return id;
    }

    public MovieSortValue.Type getType() {
        return type;
    }

    public String getOriginalName() {
        return originalName;
    }

    /**
     * Orders by the capitalized display name. Two genres with different ids but the same name
     * therefore compare as 0 even though equals returns false.
     */
    @Override
    public int compareTo(MovieGenre another) {
        return getName().compareTo(another.getName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MovieGenre that = (MovieGenre) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Collects ids in the set's iteration order, which is insertion order for a LinkedHashSet. An
     * empty set gives an empty list.
     */
    public static List<Integer> transformGenresToIds(Set<MovieGenre> genres) {
        List<Integer> genreIds = new LinkedList<>();
        for (MovieGenre genre : genres) {
            genreIds.add(genre.getId());
        }
        return genreIds;
    }
}
