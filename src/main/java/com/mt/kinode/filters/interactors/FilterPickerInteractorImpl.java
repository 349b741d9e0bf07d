/*
 * Serves filter picker choices by passing genre and rating requests straight to the injected
 * LocalFileRepository and returning its Single unchanged.
 */
package com.mt.kinode.filters.interactors;

import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.models.LocalFileRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FilterPickerInteractorImpl implements FilterPickerInteractor
{
    private final LocalFileRepository fileRepository;

    @Inject
    public FilterPickerInteractorImpl(LocalFileRepository fileRepository)
    {
        this.fileRepository = fileRepository;
    }

    @Override
    public Single<List<MovieGenre>> getGenres()
    {
        // Nothing is cached here. Every call asks the repository again and passes its result
        // through.
        return fileRepository.getGenres();
    }

    @Override
    public Single<List<MovieRating>> getRatings()
    {
        return fileRepository.getRatings();
    }

    @Override
    public Single<List<MovieGenre>> getYears()
    {
        return null;
    }
}
