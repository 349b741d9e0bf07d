/*
 * Holds the filter state of the coming soon list: selected genres and ratings, a sorting type and
 * a view option, each paired with a backup copy. Edits change the live values and most of them
 * emit true on the change subject. save() copies live into backup and cancel() copies backup into
 * live, so a picker can be dismissed without keeping its edits. Sorting and view option are read
 * from PrefsUtils at construction. Year and favorite cinema methods throw ClassCastException, so
 * callers must not use them on this manager.
 */
package com.mt.kinode.filters.managers;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.utility.PrefsUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.subjects.PublishSubject;

public class ComingSoonFilterManager implements FilterManager
{
    /**
     * These are the live selections. A LinkedHashSet keeps them in insertion order and drops
     * duplicates.
     */
    private final Set<MovieGenre> selectedGenres;
    private final Set<MovieRating> selectedRatings;
    private int sortingType;
    private ViewOption viewOption;
    /**
     * Snapshot taken by save() and restored by cancel(). It starts empty.
     */
    private final Set<MovieGenre> backupGenres;
    private final Set<MovieRating> backupRatings;
    private int backupSortingType;
    private ViewOption backupViewOption;
    /**
     * Emits true after each genre, rating or sorting change. save(), cancel(), setViewOption() and
     * clearFilters() emit nothing.
     */
    private PublishSubject<Boolean> filterChangeSubject;

    public ComingSoonFilterManager()
    {
        this.selectedGenres = new LinkedHashSet<>();
        this.selectedRatings = new LinkedHashSet<>();
        this.backupGenres = new LinkedHashSet<>();
        this.backupRatings = new LinkedHashSet<>();
        // The live sorting and its backup both come from preferences. Calling cancel() before
        // any save() therefore keeps the loaded sorting.
        sortingType = PrefsUtils.getSelectedSortFilterForComingSoon();
        viewOption = PrefsUtils.getSelectedViewOption(PickerType.COMING_SOON);
        backupSortingType = sortingType;
        backupViewOption = PrefsUtils.getSelectedViewOption(PickerType.COMING_SOON);
        filterChangeSubject = PublishSubject.create();
    }

    @Override
    public void save()
    {
        // Copies the set contents rather than the reference, so later edits to the live sets leave
        // the backup unchanged.
        backupGenres.clear();
        backupGenres.addAll(getSelectedGenres());
        backupRatings.clear();
        backupRatings.addAll(getSelectedRatings());
        backupSortingType = sortingType;
        backupViewOption = viewOption;
        // Only the view option is written to preferences here. Sorting is written as soon as it is
        // chosen.
        PrefsUtils.setSelectedViewOption(PickerType.COMING_SOON, backupViewOption);
    }

    @Override
    public void cancel()
    {
        selectedGenres.clear();
        selectedRatings.clear();
        selectedGenres.addAll(backupGenres);
        selectedRatings.addAll(backupRatings);
        sortingType = backupSortingType;
        viewOption = backupViewOption;
    }

    @Override
    public void addGenre(MovieGenre genre)
    {
        // Emits even when the genre was already present and the set did not change.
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
        filterChangeSubject.onNext(true);
    }

    @Override
    public void chooseSortingType(int sortingType)
    {
        // The preference is written before any save(). A later cancel() restores the in-memory
        // sorting, but the stored preference keeps the chosen value.
        PrefsUtils.setSelectedSortFilterForComingSoon(sortingType);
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
        return selectedGenres;
    }

    @Override
    public Set<MovieRating> getSelectedRatings()
    {
        return selectedRatings;
    }

    @Override
    public int getSortingType()
    {
        return sortingType;
    }

    @Override
    public void clearFilters()
    {
        // Leaves the backup genres and ratings untouched, so a later cancel() brings back the last
        // saved selection. Sorting goes to 0 in memory and in the backup, but not in preferences.
        selectedGenres.clear();
        selectedRatings.clear();
        sortingType = 0;
        backupSortingType = 0;
    }

    @Override
    public PublishSubject<Boolean> getFilterChangeSubject()
    {
        return filterChangeSubject;
    }

    @Override
    public int getStartYear()
    {
        throw new ClassCastException("No such method should exist in coming soon");
    }

    @Override
    public int getEndYear()
    {
        throw new ClassCastException("No such method should exist in coming soon");
    }

    @Override
    public void setYears(int fromYear, int toYear)
    {
        throw new ClassCastException("No such method should exist in coming soon");
    }

    @Override
    public void setFavoriteCinemasOnly(boolean isOn)
    {
        throw new ClassCastException("No such method should exist in coming soon");
    }

    @Override
    public boolean showOnlyFavoriteCinemas()
    {
        throw new ClassCastException("No such method should exist in coming soon");
    }
}
