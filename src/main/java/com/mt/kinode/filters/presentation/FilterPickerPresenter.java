/*
 * The contract each filter screen's presenter fulfils: setupFilters fills the view, the select and
 * deselect calls record choices, and save or cancel ends the session.
 */
package com.mt.kinode.filters.presentation;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.view.FilterPickerView;
import com.mt.kinode.mvp.presenters.BasePresenter;

public interface FilterPickerPresenter extends BasePresenter<FilterPickerView>
{
	void setupFilters();

	void selectGenre(MovieGenre genre);

	void deselectGenre(MovieGenre genre);

	void selectRating(MovieRating rating);

	void deselectRating(MovieRating rating);

	void save();

	void cancel();
}
