/*
 * Builds the now-playing filter screen. setupFilters shows, in order, the sort picker with four
 * options, the view-option picker and the favourite-cinemas picker. It then requests genres and
 * ratings through the interactor and shows the showtime-type picker. Genre and rating choices,
 * save and cancel are passed to the manager, which holds them. The view must be attached before
 * setupFilters, which uses it without a null check.
 */
package com.mt.kinode.filters.presentation;

import com.annimon.stream.Stream;
import com.mt.kinode.R;
import com.mt.kinode.filters.interactors.FilterPickerInteractor;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.managers.NowPlayingFilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.filters.models.ViewOptionItem;
import com.mt.kinode.filters.view.FilterPickerView;
import com.mt.kinode.models.ViewOption;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NowPlayingFilterPresenter implements FilterPickerPresenter
{
	private FilterPickerView view;
	private FilterManager manager;
	private FilterPickerInteractor interactor;

	@Inject
	public NowPlayingFilterPresenter(@Named("now_playing") FilterManager manager, FilterPickerInteractor interactor)
	{
		// A null or wrongly bound manager fails this check and throws, so a presenter never holds
		// the wrong manager type.
		if (manager instanceof NowPlayingFilterManager)
		{
			this.manager = manager;
			this.interactor = interactor;
		}
		else
			throw new RuntimeException("Wrong manager injected - check your module for problems");
	}

	@Override
	public void attach(FilterPickerView view)
	{
		this.view = view;
	}

	@Override
	public void setupFilters()
	{
		// sorting type ids: 0 popularity, 1 release date, 4 alphabetical, 2 rating
		List<SortItem> sortItems = new LinkedList<>();
		// Every SortItem gets its own id plus the manager's current sorting type. The ids are not
		// consecutive: alphabetical is 4 and is listed before rating, which is 2.
		sortItems.add(new SortItem(R.string.popularity, 0, manager.getSortingType()));
		sortItems.add(new SortItem(R.string.release_date, 1, manager.getSortingType()));
		sortItems.add(new SortItem(R.string.alphabetical_sort, 4, manager.getSortingType()));
		sortItems.add(new SortItem(R.string.rating, 2, manager.getSortingType()));
		view.displaySortPicker(sortItems);

		List<ViewOptionItem> optionItems = new LinkedList<>();
		// Grid and list are each marked selected only when they equal the manager's view option.
		// If the option is GRID, grid gets true and list gets false.
		ViewOptionItem option =
			new ViewOptionItem(R.string.grid_view, R.drawable.ic_list_type_grid, R.drawable.ic_list_type_grid_selected, ViewOption.GRID,
				manager.getViewOption() == ViewOption.GRID);
		optionItems.add(option);
		option =
			new ViewOptionItem(R.string.list_view, R.drawable.ic_list_type_list, R.drawable.ic_list_type_list_selected, ViewOption.LIST,
				manager.getViewOption() == ViewOption.LIST);
		optionItems.add(option);
		view.displayViewOptionPicker(optionItems);

		view.displayFavoriteCinemasPicker();

		// The genre and rating results may come back later than the showtime-type picker. An error
		// only prints its stack trace and skips that picker.
		interactor.getGenres()
			.subscribe(this::setupGenresForDisplay, e -> { e.printStackTrace(); });

		interactor.getRatings()
			.subscribe(this::setupRatingsForDisplay, e -> { e.printStackTrace(); });

		view.displayShowtimeTypePicker();
	}

	/**
	 * Only sets flags on genres the manager reports as selected and never clears an existing flag.
	 * For [Action, Horror] with Horror selected, only Horror is flagged.
	 */
	private void setupGenresForDisplay(List<MovieGenre> genres)
	{
		Stream.of(genres)
			.forEach(genre -> {
				if (manager.getSelectedGenres().contains(genre))
					genre.setSelected(true);
			});

		// The view may be null if detach ran before the result arrived. The picker is then
		// skipped.
		if (view != null)
			view.displayGenrePicker(genres);
	}

	/**
	 * Works the same way as the genre handler, for age ratings.
	 */
	private void setupRatingsForDisplay(List<MovieRating> ratings)
	{
		Stream.of(ratings)
			.forEach(rating -> {
				if (manager.getSelectedRatings().contains(rating))
					rating.setSelected(true);
			});

		if (view != null)
			view.displayAgeRatingPicker(ratings);
	}

	@Override
	public void selectGenre(MovieGenre genre)
	{
		manager.addGenre(genre);
	}

	@Override
	public void deselectGenre(MovieGenre genre)
	{
		manager.removeGenre(genre);
	}

	@Override
	public void selectRating(MovieRating rating)
	{
		manager.addRating(rating);
	}

	@Override
	public void deselectRating(MovieRating rating)
	{
		manager.removeRating(rating);
	}

	@Override
	public void save()
	{
		manager.save();
	}

	@Override
	public void cancel()
	{
		manager.cancel();
	}

	@Override
	public void detach(FilterPickerView view)
	{
		// The argument is not compared, and any attached view is cleared.
		this.view = null;
	}
}
