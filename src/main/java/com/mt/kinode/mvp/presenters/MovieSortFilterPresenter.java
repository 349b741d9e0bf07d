/*
 * Requests sort options for a range between minimum and maximum, a set of chosen sort values and
 * an alphabetical flag; cancel stops the request.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.models.MovieSortValue;

import java.util.HashSet;

public interface MovieSortFilterPresenter {
    void fetchSorts(float minimum, float maximum, HashSet<MovieSortValue> set, boolean isAlphabeticallyChecked);

    void cancel();
}
