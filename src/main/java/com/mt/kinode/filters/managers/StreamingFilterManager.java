/*
 * Keeps the filter state of the on demand list: genres, ratings, a year range, sorting and view
 * option, each paired with a backup. Edits change the live values and most of them emit true on
 * the change subject. save() snapshots live into backup and cancel() restores it. Clearing genres
 * or ratings also empties their backup, so cancel() cannot restore them. Sorting and view option
 * come from PrefsUtils under the ON_DEMAND type, and the years default from START_YEAR to the
 * current year. Favorite cinema methods throw ClassCastException, so callers must not call them
 * here.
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

public class StreamingFilterManager implements FilterManager
{
    private final Set<MovieGenre> selectedGenres;
    private final Set<MovieRating> selectedRatings;
    private int startYear;
    private int endYear;
    private int sortingType;
    private ViewOption viewOption;
    private final Set<MovieGenre> backupGenres;
    private final Set<MovieRating> backupRatings;
    private int backupStartYear;
    private int backupEndYear;
    private int backupSortingType;
    private ViewOption backupViewOption;
    /**
     * Emits true after each genre, rating, year or sorting change. setViewOption(), save(),
     * cancel() and clearFilters() emit nothing.
     */
    private PublishSubject<Boolean> filterChangeSubject;

    public StreamingFilterManager()
    {
        this.selectedGenres = new LinkedHashSet<>();
        this.selectedRatings = new LinkedHashSet<>();
        this.backupGenres = new LinkedHashSet<>();
        this.backupRatings = new LinkedHashSet<>();
        this.startYear = START_YEAR;
        // The calendar year is read only at construction, so a manager kept across a new year
        // keeps the old end year until clearFilters() reads it again.
        this.endYear = Calendar.getInstance().get(Calendar.YEAR);
        this.sortingType = PrefsUtils.getSelectedSortFilterForStreaming();
        this.viewOption = PrefsUtils.getSelectedViewOption(PickerType.ON_DEMAND);
        backupStartYear = START_YEAR;
        backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
        // The backup sorting starts at the live value from preferences, so cancel() before save()
        // keeps the stored sorting.
        backupSortingType = sortingType;
        backupViewOption = PrefsUtils.getSelectedViewOption(PickerType.ON_DEMAND);
        filterChangeSubject = PublishSubject.create();
    }

    @Override
    public void save()
    {
        backupGenres.clear();
        backupGenres.addAll(getSelectedGenres());
        backupRatings.clear();
        // Copies contents, not references, so later live edits do not change the snapshot.
        backupRatings.addAll(getSelectedRatings());
        backupStartYear = startYear;
        backupEndYear = endYear;
        backupSortingType = sortingType;
        backupViewOption = viewOption;
        // The view option is stored in preferences only on save. Sorting is stored when it is
        // chosen.
        PrefsUtils.setSelectedViewOption(PickerType.ON_DEMAND, backupViewOption);
    }

    @Override
    public void cancel()
    {
        selectedGenres.clear();
        selectedRatings.clear();
        selectedGenres.addAll(backupGenres);
        selectedRatings.addAll(backupRatings);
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
        // Also empties the backup, so a cancel() after clearing restores no genres.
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
        // Years are stored as given, without a range check.
        this.startYear = startYear;
        this.endYear = endYear;
        filterChangeSubject.onNext(true);
    }

    @Override
    public void chooseSortingType(int sortingType)
    {
        // Written to preferences at once. A later cancel() reverts only the in-memory sorting.
        PrefsUtils.setSelectedSortFilterForStreaming(sortingType);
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
        this.viewOption = viewOption;
    }

    @Override
    public Set<MovieGenre> getSelectedGenres()
    {
        // Returns the live set. Edits made through it bypass the change subject.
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
    public void clearFilters()
    {
        // Resets both live and backup state, so a cancel() afterwards keeps the cleared values.
        // The view option is kept, and sorting becomes 0 without touching preferences.
        selectedGenres.clear();
        backupGenres.clear();
        selectedRatings.clear();
        backupRatings.clear();
        startYear = START_YEAR;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        sortingType = 0;
        backupStartYear = START_YEAR;
        backupEndYear = Calendar.getInstance().get(Calendar.YEAR);
        backupSortingType = 0;
    }

    @Override
    public PublishSubject<Boolean> getFilterChangeSubject()
    {
        return filterChangeSubject;
    }

    @Override
    public void setFavoriteCinemasOnly(boolean isOn)
    {
        throw new ClassCastException("No cinemas on streaming");
    }

    @Override
    public boolean showOnlyFavoriteCinemas()
    {
        throw new ClassCastException("No cinemas on streaming");
    }
}
