/*
 * Gson model of a cinema categories response: a list of named categories, each carrying an id and
 * its cinemas. The lookup methods scan that list by category id and differ in what they return
 * when no id matches.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Cinema;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CinemaCategoryResponse {

    @SerializedName("categories")
    List<CinemaCategory> cinemaCategories;

    public CinemaCategoryResponse(List<CinemaCategory> cinemaCategories) {
        this.cinemaCategories = cinemaCategories;
    }

    public List<CinemaCategory> getCinemaCategories() {
        return cinemaCategories;
    }

    /**
     * Returns the cinema list of the first category with the favorites id; when no category
     * matches, a new empty LinkedList is returned instead.
     */
    public List<Cinema> getFavoriteCinemasList() {
        for (CinemaCategory category : cinemaCategories) {
            if ("cinemas_tab_favorites".equals(category.getCategoryId())) return category.getCinemaList();
        }
        return new LinkedList<>();
    }

    /**
     * Prefers the in-radius category and falls back to the first category. With no categories at
     * all it returns a placeholder with an empty name and id and the immutable empty list.
     */
    public CinemaCategory getAllCinemas() {
        for (CinemaCategory category : cinemaCategories) {
            if ("cinemas_tab_in_radius".equals(category.getCategoryId())) return category;
        }
        if (!cinemaCategories.isEmpty()) return cinemaCategories.get(0);
        return new CinemaCategory("", "", Collections.EMPTY_LIST);
    }

    /**
     * Takes index 0 without checking the id, so it depends on favorites being listed first; an
     * empty category list makes get(0) throw IndexOutOfBoundsException.
     */
    public CinemaCategory getFavoriteCinemas() {
        return cinemaCategories.get(0);
    }

    public class CinemaCategory {

        @SerializedName("name")
        String name;

        @SerializedName("category_id")
        String categoryId;

        @SerializedName("cinemas")
        List<Cinema> cinemaList;

        public String getCategory() {
            return name;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public CinemaCategory(String name, String categoryId, List<Cinema> cinemaList) {
            this.name = name;
            this.categoryId = categoryId;
            this.cinemaList = cinemaList;
        }

        public List<Cinema> getCinemaList() {
            return cinemaList;
        }
    }
}
