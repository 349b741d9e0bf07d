/*
 * Contract for loading the genre, rating and year choices of a filter picker, each delivered as a
 * single asynchronous list.
 */
package com.mt.kinode.filters.interactors;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.mvp.interactors.BaseInteractor;

import java.util.List;

import rx.Single;

public interface FilterPickerInteractor extends BaseInteractor
{
    Single<List<MovieGenre>> getGenres();

    Single<List<MovieRating>> getRatings();

    Single<List<MovieGenre>> getYears();
}
