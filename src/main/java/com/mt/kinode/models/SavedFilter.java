/*
 * Plain holder for a saved movie filter: genre and rating ids, year strings, a single sort value
 * alongside a set of MovieSortValue, and optional cinema ids. Each getter except getCinemasList
 * returns the stored reference itself, so changes callers make to those collections change the
 * filter.
 */
package com.mt.kinode.models;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SavedFilter {
    List<Integer> genres;
    List<Integer> ratings;
    List<String> years;
    int sortValue;
    HashSet<MovieSortValue>sortValues;

    List<Integer> cinemasList;

    /**
     * Leaves cinemasList null; getCinemasList turns that into an empty list.
     */
    public SavedFilter(List<Integer> genres, List<Integer> ratings, List<String> years, int sortValue,HashSet<MovieSortValue>sortValues) {
        this.genres = genres;
        this.ratings = ratings;
        this.sortValue = sortValue;
        this.sortValues = sortValues;
        this.years = years;
    }

    public SavedFilter(List<Integer> genres, List<Integer> ratings,List<String> years, List<Integer> cinemasList, int sortValue,HashSet<MovieSortValue>sortValues) {
        this.genres = genres;
        this.ratings = ratings;
        this.cinemasList = cinemasList;
        this.sortValue = sortValue;
        this.sortValues = sortValues;
        this.years = years;
    }

    public HashSet<MovieSortValue> getSortValues() {
        return sortValues;
    }

    public List<Integer> getGenres() {
        return genres;
    }

    public void setGenres(List<Integer> genres) {
        this.genres = genres;
    }

    public List<Integer> getRatings() {
        return ratings;
    }

    public void setRatings(List<Integer> ratings) {
        this.ratings = ratings;
    }

    public List<Integer> getCinemasList() {
        // When no cinemas were set, each call returns a new empty list that is not stored, so
        // items added to it are lost.
        return cinemasList == null ? new ArrayList<Integer>() : cinemasList;
    }

    public List<String> getYears() {
        return years;
    }

    public void setCinemasList(List<Integer> cinemasList) {
        this.cinemasList = cinemasList;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }



}
