/*
 * Year entry read by Gson from year_id and name, and tagged with the YEAR sort type.
 */
package com.mt.kinode.filters.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.MovieSortValue;
import com.mt.kinode.utility.ProjectUtility;

public class MovieYear implements Comparable<MovieGenre> {
    @SerializedName(value = "year_id")
    int id;
    @SerializedName(value = "name")
    String name;

    private final MovieSortValue.Type type = MovieSortValue.Type.YEAR;

    public MovieSortValue.Type getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return ProjectUtility.capitalize(name);
    }

    /**
     * Orders against a MovieGenre rather than another MovieYear, by comparing the two capitalized
     * display names.
     */
    @Override
    public int compareTo(MovieGenre another) {
        return getName().compareTo(another.getName());
    }
}
