/*
 * Keeps the filter state of the now playing list: genres, ratings, an optional showtime, a
 * favorite cinemas flag, a year range, sorting and view option, each with a backup copy. Every
 * edit except setViewOption() updates the live values and emits true on the change subject. save()
 * snapshots live into backup and cancel() restores it. Unlike the coming soon manager, clearing
 * genres or ratings also empties their backup, so cancel() cannot bring them back. Sorting and
 * view option start from PrefsUtils, and the years run from START_YEAR to the current calendar
 * year.
 */
package com.mt.kinode.filters.managers;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.utility.PrefsUtils;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.subjects.PublishSubject;

public class NowPlayingFilterManager implements FilterManager, ShowtimeFilterManager
{
    private final Set<MovieGenre> selectedGenres;
    private final Set<MovieRating> selectedRatings;
    /**
     * Null means no showtime filter. clearShowtime() and clearFilters() set it back to null.
     */
    private MovieShowtime movieShowtimes;
    private boolean favoriteCinemasOnly;
    private int startYear;
    private int endYear;
    private int sortingType;
    private ViewOption viewOption;
    private final Set<MovieGenre> backupGenres;
    private final Set<MovieRating> backupRatings;
    private MovieShowtime backupShowtime;
    private boolean backupFavCinemasOnly;
    private int backupStartYear;
    private int backupEndYear;
    private int backupSortingType;
    private ViewOption backupViewOption;
    /**
     * Shared with subscribers through getFilterChangeSubject(). The value emitted is always true,
     * so it only signals that something changed.
     */
    private PublishSubject<Boolean> filterChangeSubject;

    public NowPlayingFilterManager()
    {
        this.favoriteCinemasOnly = false;
        this.selectedGenres = new LinkedHashSet<>();
        this.selectedRatings = new LinkedHashSet<>();
        this.backupGenres = new LinkedHashSet<>();
        this.backupRatings = new LinkedHashSet<>();
        this.startYear = START_YEAR;
        // The end year is read from the calendar at construction, so the default range runs from
        // 1900 to the year the manager is created in.
        this.endYear = Calendar.getInstance().get(Calendar.YEAR);
        this.sortingType = PrefsUtils.getSelectedSortFilter();
        viewOption = PrefsUtils.getSelectedViewOption(PickerType.NOW_PLAYING);
        backupFavCinemasOnly = false;
        backupStartYear = START_YEAR;
        backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
        // The backup sorting starts at the live value loaded from preferences, so cancel()
        // before save() keeps that sorting.
        backupSortingType = sortingType;
        backupViewOption = PrefsUtils.getSelectedViewOption(PickerType.NOW_PLAYING);
        filterChangeSubject = PublishSubject.create();
    }

    @Override
    public void save()
    {
        backupGenres.clear();
        backupGenres.addAll(getSelectedGenres());
        backupRatings.clear();
        // The showtime is copied by reference, so the backup and live fields point to the same
        // MovieShowtime object.
        backupShowtime = movieShowtimes;
        backupRatings.addAll(getSelectedRatings());
        backupFavCinemasOnly = favoriteCinemasOnly;
        backupStartYear = startYear;
        backupEndYear = endYear;
        backupSortingType = sortingType;
        backupViewOption = viewOption;
        PrefsUtils.setSelectedViewOption(PickerType.NOW_PLAYING, backupViewOption);
    }

    @Override
    public void cancel()
    {
        selectedGenres.clear();
        selectedRatings.clear();
        movieShowtimes = backupShowtime;
        selectedGenres.addAll(backupGenres);
        selectedRatings.addAll(backupRatings);
        favoriteCinemasOnly = backupFavCinemasOnly;
        startYear = backupStartYear;
        endYear = backupEndYear;
        sortingType = backupSortingType;
        viewOption = backupViewOption;
    }

    @Override
    public void addGenre(MovieGenre genre)
    {
        selectedGenres.add(genre);
        filterChangeSubject.onNext(true);
    }

    @Override
    public void removeGenre(MovieGenre genre)
    {
        selectedGenres.remove(genre);
        filterChangeSubject.onNext(true);
    }

    @Override
    public void clearGenres()
    {
        selectedGenres.clear();
        // Clearing the backup too means a later cancel() restores no genres, not the last saved
        // ones.
        backupGenres.clear();
        filterChangeSubject.onNext(true);
    }

    @Override
    public void addRating(MovieRating rating)
    {
        selectedRatings.add(rating);
        filterChangeSubject.onNext(true);
    }

    @Override
    public void removeRating(MovieRating rating)
    {
        selectedRatings.remove(rating);
        filterChangeSubject.onNext(true);
    }

    @Override
    public void clearRatings()
    {
        selectedRatings.clear();
        backupRatings.clear();
        filterChangeSubject.onNext(true);
    }

    @Override
    public void setYears(int startYear, int endYear)
    {
        // Stored as given. The order of the two years is not checked here.
        this.startYear = startYear;
        this.endYear = endYear;
        filterChangeSubject.onNext(true);
    }

    @Override
    public void chooseSortingType(int sortingType)
    {
        // The preference is written at once, outside save() and cancel(), so cancel() reverts only
        // the in-memory value.
        PrefsUtils.setSelectedSortFilter(sortingType);
        this.sortingType = sortingType;
        filterChangeSubject.onNext(true);
    }

    @Override
    public ViewOption getViewOption()
    {
        return viewOption;
    }

    @Override
    public void setViewOption(ViewOption viewOption)
    {
        // Emits no change event. The view option reaches preferences only after save().
        this.viewOption = viewOption;
    }

    @Override
    public void setFavoriteCinemasOnly(boolean isOn)
    {
        favoriteCinemasOnly = isOn;
        filterChangeSubject.onNext(true);
    }

    @Override
    public Set<MovieGenre> getSelectedGenres()
    {
        // Returns the live set itself. Changes made through it skip the change subject, and save()
        // will copy them.
        return selectedGenres;
    }

    @Override
    public Set<MovieRating> getSelectedRatings()
    {
        return selectedRatings;
    }

    @Override
    public int getStartYear()
    {
        return startYear;
    }

    @Override
    public int getEndYear()
    {
        return endYear;
    }

    @Override
    public int getSortingType()
    {
        return sortingType;
    }

    @Override
    public boolean showOnlyFavoriteCinemas()
    {
        return favoriteCinemasOnly;
    }

    @Override
    public void clearFilters()
    {
        // Resets live and backup values together, so a cancel() afterwards keeps the cleared
        // state. Sorting becomes 0 in memory only, and no change event is emitted.
        selectedGenres.clear();
        backupGenres.clear();
        selectedRatings.clear();
        backupRatings.clear();
        backupShowtime = null;
        movieShowtimes = null;
        favoriteCinemasOnly = false;
        backupFavCinemasOnly = false;
        startYear = START_YEAR;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        sortingType = 0;
        backupFavCinemasOnly = false;
        backupStartYear = START_YEAR;
        backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
        backupSortingType = 0;
    }

    @Override
    public void setShowtime(MovieShowtime movieShowtime)
    {
        // Replaces any earlier showtime, since only one showtime is kept at a time.
        this.movieShowtimes = movieShowtime;
        filterChangeSubject.onNext(true);
    }

    @Override
    public void clearShowtime()
    {
        movieShowtimes = null;
        filterChangeSubject.onNext(true);
    }

    @Override
    public MovieShowtime getShowtimeFilter()
    {
        return movieShowtimes;
    }

    @Override
    public PublishSubject<Boolean> getFilterChangeSubject()
    {
        return filterChangeSubject;
    }
}
