/*
 * Passes sort-value requests straight to LocalFileRepository and changes only one thing: a null
 * selection is replaced with an empty set.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.models.MovieSortValue;
import com.mt.kinode.mvp.interactors.MovieSortFilterInteractor;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MovieSortFilterInteractorImpl implements MovieSortFilterInteractor {
    private final LocalFileRepository fileRepository;

    @Inject
    public MovieSortFilterInteractorImpl(LocalFileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }

    @Override
    public Observable<List<MovieSortValue>> getSortableValues(HashSet<MovieSortValue> selectedValues,
                                                              boolean alwaysFetchNew) {
        // A null selection becomes a fresh empty HashSet so the repository never receives null.
        // For example, getSortableValues(null, false) reaches the repository as an empty set with
        // false.
        if (selectedValues == null) {
            selectedValues = new HashSet<>();
        }
        return fileRepository.getMovieSortValues(selectedValues, alwaysFetchNew);
    }
}
