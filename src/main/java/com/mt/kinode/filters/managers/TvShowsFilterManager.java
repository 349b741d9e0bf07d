/*
 * Holds the TV-show filter selection (genres, ratings, year range, sort type, view option) next to
 * a backup copy, so a filter screen can edit the live values and then commit them with save or
 * roll them back with cancel. The mutators for genres, ratings, years and sorting each emit true
 * on one shared PublishSubject, so subscribers can re-run their query. The view option setter,
 * save, cancel and clearFilters emit nothing. The sort type is written to PrefsUtils as soon as it
 * is chosen, while the view option is written only on save.
 */
package com.mt.kinode.filters.managers;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.utility.PrefsUtils;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.subjects.PublishSubject;

public class TvShowsFilterManager implements FilterManager {

    /**
     * Live selections. LinkedHashSet keeps insertion order and drops duplicates by the elements'
     * equals, which for MovieGenre compares only the id.
     */
    private final Set<MovieGenre> selectedGenres = new LinkedHashSet<>();
    private final Set<MovieRating> selectedRatings = new LinkedHashSet<>();
    /**
     * The year range defaults to 1900 through the current calendar year, the same bounds the year
     * slider in FilterRangeViewModel uses.
     */
    private int startYear = 1900;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Sort type and view option start from the values last stored in PrefsUtils, read once when
     * the manager is created.
     */
    private int sortingType = PrefsUtils.getSelectedSortFilterForTvShows();
    private ViewOption viewOption = PrefsUtils.getSelectedViewOption(PickerType.TV_SHOWS);

    /**
     * Snapshot written by save and restored by cancel. It starts equal to the live defaults, so a
     * cancel before any save returns to them.
     */
    private final Set<MovieGenre> backupGenres = new LinkedHashSet<>();
    private final Set<MovieRating> backupRatings = new LinkedHashSet<>();
    private int backupStartYear = 1900;
    private int backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
    private int backupSortingType = PrefsUtils.getSelectedSortFilterForTvShows();
    private ViewOption backupViewOption = PrefsUtils.getSelectedViewOption(PickerType.TV_SHOWS);

    private PublishSubject<Boolean> filterChangeSubject = PublishSubject.create();

    /**
     * Copies live state into the backup. The final sets are cleared and refilled rather than
     * replaced, and only the view option is persisted here.
     */
    public void save() {
        backupGenres.clear();
        backupGenres.addAll(getSelectedGenres());
        backupRatings.clear();
        backupRatings.addAll(getSelectedRatings());
        backupStartYear = startYear;
        backupEndYear = endYear;
        backupSortingType = sortingType;
        backupViewOption = viewOption;

        PrefsUtils.setSelectedViewOption(PickerType.TV_SHOWS, backupViewOption);
    }

    /**
     * Restores every live field from the last snapshot, discarding edits made since save.
     * Subscribers of the change subject are not told about this.
     */
    public void cancel() {
        this.selectedGenres.clear();
        this.selectedRatings.clear();
        this.selectedGenres.addAll(backupGenres);
        this.selectedRatings.addAll(backupRatings);
        this.startYear = backupStartYear;
        this.endYear = backupEndYear;
        this.sortingType = backupSortingType;
        this.viewOption = backupViewOption;
    }

    public void addGenre(MovieGenre genre) {
        selectedGenres.add(genre);
        filterChangeSubject.onNext(true);
    }

    public void removeGenre(MovieGenre genre) {
        selectedGenres.remove(genre);
        filterChangeSubject.onNext(true);
    }

    /**
     * The backup is cleared too, so a later cancel cannot bring the removed genres back.
     */
    public void clearGenres() {
        selectedGenres.clear();
        backupGenres.clear();
        filterChangeSubject.onNext(true);
    }


    public void addRating(MovieRating rating) {
        selectedRatings.add(rating);
        filterChangeSubject.onNext(true);
    }

    public void removeRating(MovieRating rating) {
        selectedRatings.remove(rating);
        filterChangeSubject.onNext(true);
    }

    /**
     * The backup is cleared too, so a later cancel cannot bring the removed ratings back.
     */
    public void clearRatings() {
        selectedRatings.clear();
        backupRatings.clear();
        filterChangeSubject.onNext(true);
    }

    /**
     * Both bounds are stored exactly as passed, with no ordering check.
     */
    public void setYears(int start, int end) {
        startYear = start;
        endYear = end;
        filterChangeSubject.onNext(true);
    }

    /**
     * The preference is written at once, so it keeps the new value even if cancel later restores
     * the earlier sort type in memory.
     */
    public void chooseSortingType(int sortingType) {
        PrefsUtils.setSelectedSortFilterForTvShows(sortingType);
        this.sortingType = sortingType;
        filterChangeSubject.onNext(true);
    }

    public ViewOption getViewOption() {
        return viewOption;
    }

    /**
     * Changes only the live value. It reaches PrefsUtils on the next save, and no change event
     * fires.
     */
    public void setViewOption(ViewOption viewOption) {
        this.viewOption = viewOption;
    }

    /**
     * Returns the live set itself, so edits made through it change the selection without emitting
     * on the subject.
     */
    public Set<MovieGenre> getSelectedGenres() {
        return selectedGenres;
    }

    public Set<MovieRating> getSelectedRatings() {
        return selectedRatings;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getSortingType() {
        return sortingType;
    }

    /**
     * Resets genres, ratings and years in both live and backup state, so a cancel afterwards keeps
     * them reset. Sort type and view option are left unchanged, and no event is emitted.
     */
    public void clearFilters() {
        selectedGenres.clear();
        backupGenres.clear();
        selectedRatings.clear();
        backupRatings.clear();
        startYear = 1900;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        backupStartYear = 1900;
        backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public PublishSubject<Boolean> getFilterChangeSubject() {
        return filterChangeSubject;
    }

    /**
     * Both cinema methods throw ClassCastException with the same message on every call, so any
     * caller reaching them through this manager gets an exception.
     */
    @Override
    public void setFavoriteCinemasOnly(boolean favoriteOnly) {
        throw new ClassCastException("No cinemas on streaming");
    }

    @Override
    public boolean showOnlyFavoriteCinemas() {
        throw new ClassCastException("No cinemas on streaming");
    }
}
