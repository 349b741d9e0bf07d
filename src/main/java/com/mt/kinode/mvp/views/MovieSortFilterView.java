/*
 * Screen that lists the sort and filter values for movies, with loading and error states.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.MovieSortValue;

import java.util.List;

public interface MovieSortFilterView {

    void showPossibleFiltersList(List<MovieSortValue> list);
    void showLoading();
    void hideLoading();
    void showError();
}
