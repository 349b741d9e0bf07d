/*
 * Gson model of one age-rating filter option, with a selection flag that the filter screen
 * toggles. getName gives the display form and getApiName the normalised key. Equality and hashing
 * rest on the id alone, so ratings can sit in sets and be turned into a list of ids with
 * transformGenresToIds.
 */
package com.mt.kinode.filters.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.utility.ProjectUtility;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Age rating filter option, the counterpart of MovieGenre, read from raw/pg_ratings. Items carry
 * the rating id as text in "pg_rating".
 */
public class MovieRating implements FilterableBy {
    /**
     * Field names follow the JSON keys given here, not the Java names.
     */
    @SerializedName(value = "rating_id")
    int id;
    @SerializedName(value = "name")
    String name;

    @SuppressWarnings("FieldCanBeLocal")
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        // Capitalised through ProjectUtility on every call; the stored name stays as it was read.
        return ProjectUtility.capitalize(name);
    }

    /**
     * Same normalisation as MovieGenre: null for an empty name, otherwise trimmed, lower-cased,
     * spaces dropped and slashes turned into underscores.
     */
    public String getApiName() {
        if (TextUtils.isEmpty(name)) return null;
        // For example, " FSK 12/16 " trims to "FSK 12/16", lower-cases to "fsk 12/16", loses its
        // space to give "fsk12/16" and ends as "fsk12_16".
        return name.trim().toLowerCase().replaceAll(" ", "").replaceAll("/", "_");
    }

    public int getId() {
        return id;
    }

    /**
     * Only the id counts, so a selected and an unselected copy of the same rating are equal and
     * share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MovieRating that = (MovieRating) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Keeps the iteration order of the given set. An empty set gives an empty list.
     */
    public static List<Integer> transformGenresToIds(Set<MovieRating> ratings) {
        // A new list on every call, so callers may change it without touching the set; ratings
        // with ids 3 and 7 give [3, 7] in the set's order.
        List<Integer> ratingIds = new LinkedList<>();
        for (MovieRating rating : ratings) {
            ratingIds.add(rating.getId());
        }
        return ratingIds;
    }
}
