/*
 * Contract for the filter state behind a picker screen. Edits change the live selections, save()
 * records a backup that cancel() restores, and a subject signals changes.
 */
package com.mt.kinode.filters.managers;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.ViewOption;

import java.util.Set;

import rx.subjects.PublishSubject;

public interface FilterManager
{
    /**
     * Earliest year of the year range. Managers that keep years start and reset their start year
     * to this value.
     */
    int START_YEAR = 1900;

    void save();

    void cancel();

    void addGenre(MovieGenre genre);

    void removeGenre(MovieGenre genre);

    void clearGenres();

    void addRating(MovieRating rating);

    void removeRating(MovieRating rating);

    void clearRatings();

    void setYears(int startYear, int endYear);

    void setFavoriteCinemasOnly(boolean isOn);

    void chooseSortingType(int type);

    ViewOption getViewOption();

    void setViewOption(ViewOption viewOption);

    Set<MovieGenre> getSelectedGenres();

    Set<MovieRating> getSelectedRatings();

    int getStartYear();

    int getEndYear();

    int getSortingType();

    boolean showOnlyFavoriteCinemas();

    void clearFilters();

    PublishSubject<Boolean> getFilterChangeSubject();
}
