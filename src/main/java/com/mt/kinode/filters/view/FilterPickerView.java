/*
 * Callbacks a filter presenter uses to ask the screen to add one filter section. The list-taking
 * methods pass the options in, while the no-argument ones leave the view to build or supply its
 * own content.
 */
package com.mt.kinode.filters.view;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.filters.models.ViewOptionItem;

import java.util.List;

public interface FilterPickerView {
    void displaySortPicker(List<SortItem> sortItems);
    void displayViewOptionPicker(List<ViewOptionItem> viewOptionItems);
    void displayGenrePicker(List<MovieGenre> genres);
    void displayFavoriteCinemasPicker();
    void displayShowtimeTypePicker();
    void displayAgeRatingPicker(List<MovieRating> ratings);
    void displayYearPicker();
}
