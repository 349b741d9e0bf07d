/*
 * Builds the filter screen as an Epoxy list of sections (sort, view options, favorite cinemas,
 * genres, age ratings, showtimes, year range), each wrapping its own inner adapter or control that
 * writes choices straight to the shared FilterManager. Sections go to fixed slots through
 * insertAtPosition, which clamps to the list end, so the slots only line up when sections are
 * added in slot order. The genre and rating tag adapters report back through filterChanged, which
 * shows or hides each section's clear button.
 */
package com.mt.kinode.filters.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.filters.FilterSource;
import com.mt.kinode.filters.listeners.FilterChangedListener;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.filters.models.ViewOptionItem;
import com.mt.kinode.filters.models.viewmodels.FilterRangeViewModel;
import com.mt.kinode.filters.models.viewmodels.SortPickerViewModel;
import com.mt.kinode.filters.models.viewmodels.StandaloneTagViewModel;
import com.mt.kinode.filters.models.viewmodels.TagCloudViewModel;
import com.mt.kinode.filters.models.viewmodels.ViewOptionPickerViewModel;
import com.mt.kinode.listeners.AgeRangeChangeListener;

import java.util.List;

import javax.inject.Inject;

public class FilterPickerAdapter extends EpoxyAdapter implements FilterChangedListener {

  /**
   * Kept so filterChanged can toggle their clear buttons; each stays null until its add method
   * runs.
   */
  private TagCloudViewModel genresModel;
  private TagCloudViewModel ratingModel;

  private final FilterManager manager;

  @Inject public FilterPickerAdapter(final FilterManager manager) {
    this.manager = manager;
  }

  public void addSortPicker(List<SortItem> sortItems, int position) {
    SortTagCloudAdapter sortAdapter =
        new SortTagCloudAdapter(sortItems, manager, manager.getSortingType());
    insertAtPosition(0, new SortPickerViewModel(sortAdapter, R.string.sort));
  }

  public void addListTypePicker(List<ViewOptionItem> viewOptionItems) {
    insertAtPosition(1,
        new ViewOptionPickerViewModel(viewOptionItems, manager, R.string.view_options));
  }

  public void addCinemaFavoritesToggle() {
    insertAtPosition(2, new StandaloneTagViewModel(R.string.cinemas,
        manager.showOnlyFavoriteCinemas(),
        (isSelected, modelObject, position) -> manager.setFavoriteCinemasOnly(isSelected)));
  }

  public void addGenrePicker(final List<MovieGenre> movieGenres) {

    GenreTagCloudAdapter adapter = new GenreTagCloudAdapter(movieGenres, manager, this);
    // The clear action resets every genre's selected flag as well as the manager, then redraws the
    // tag cloud so no tag stays highlighted.
    genresModel = new TagCloudViewModel(adapter, R.string.genres, () -> {
      for (final MovieGenre genre : movieGenres) {
        genre.setSelected(false);
      }
      manager.clearGenres();
      adapter.notifyDataSetChanged();
    });

    // The clear button starts hidden when nothing is selected; later changes arrive through
    // filterChanged.
    if (manager.getSelectedGenres().size() == 0) {
      genresModel.setClearButtonVisible(false);
    }

    insertAtPosition(3, genresModel);
  }

  public void addMovieRatings(final List<MovieRating> movieRatingList) {

    RatingTagCloudAdapter adapter = new RatingTagCloudAdapter(movieRatingList, manager, this);
    ratingModel = new TagCloudViewModel(adapter, R.string.age_rating, () -> {
      for (final MovieRating rating : movieRatingList) {
        rating.setSelected(false);
      }
      manager.clearRatings();
      adapter.notifyDataSetChanged();
    });

    if (manager.getSelectedRatings().size() == 0) {
      ratingModel.setClearButtonVisible(false);
    }

    insertAtPosition(4, ratingModel);
  }

  /**
   * Adds the show-all entry to the caller's own list, so calling this twice with one list adds it
   * twice.
   */
  public void insertShowtimes(final List<MovieShowtime> showtimeList) {

    // id -1 marks the "show all" entry
    showtimeList.add(0, new MovieShowtime(-1,
        KinoDeApplication.getInstance().getApplicationContext().getString(R.string.show_all)));

    // Requires a ShowtimeFilterManager; any other manager throws ClassCastException here. The
    // saved filter is matched by lower-cased name, so names differing only in case match; with no
    // saved filter the show-all entry is selected.
    if (((ShowtimeFilterManager) manager).getShowtimeFilter() != null) {
      String filter = ((ShowtimeFilterManager) manager).getShowtimeFilter().getName().toLowerCase();
      for (final MovieShowtime showtime : showtimeList) {
        if (showtime.getName().toLowerCase().equals(filter)) {
          showtime.setSelected(true);
        }
      }
    } else {
      showtimeList.get(0).setSelected(true);
    }

    ShowtimeTagCloudAdapter adapter =
        new ShowtimeTagCloudAdapter(showtimeList, (ShowtimeFilterManager) manager);
    TagCloudViewModel viewModel = new TagCloudViewModel(adapter, R.string.showtime_type, null);

    insertAtPosition(2, viewModel);
  }

  public void insertYearRange() {

    // Inserts before the current last section; with no sections the index would be -1 and
    // models.add throws, so at least one section must exist first.
    insertAtPosition(models.size() - 1, new FilterRangeViewModel(manager.getStartYear(),
        manager.getEndYear(), new AgeRangeChangeListener() {
      @Override public void ageRangeChanged(int startAge, int endAge) {
        manager.setYears(startAge, endAge);
      }
    }));
  }

  /**
   * Positions past the end are clamped: with two models, inserting at 4 lands at index 2. Negative
   * positions are not clamped.
   */
  private void insertAtPosition(int position, EpoxyModel model) {
    if (models.size() < position) {
      position = models.size();
    }
    models.add(position, model);
    notifyItemInserted(position);
  }

  /**
   * Only GENRE and RATING sources change anything, and the matching picker must have been added
   * first or its model is null. A count of zero hides the clear button; any other count shows it.
   */
  @Override public void filterChanged(int filterCount, FilterSource source) {
    if (filterCount == 0) {
      if (source == FilterSource.GENRE) {
        genresModel.setClearButtonVisible(false);
      } else if (source == FilterSource.RATING) {
        ratingModel.setClearButtonVisible(false);
      }
    } else {
      if (source == FilterSource.GENRE) {
        genresModel.setClearButtonVisible(true);
      } else if (source == FilterSource.RATING) {
        ratingModel.setClearButtonVisible(true);
      }
    }
  }
}
