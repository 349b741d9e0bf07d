/*
 * Declares a source of sortable movie values. The caller passes the values already selected and an
 * alwaysFetchNew flag, and gets the result as an Observable list.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.MovieSortValue;

import java.util.HashSet;
import java.util.List;

import rx.Observable;

public interface MovieSortFilterInteractor extends BaseInteractor {
    Observable<List<MovieSortValue>> getSortableValues(HashSet<MovieSortValue> selectedValues,
                                                       boolean alwaysFetchNew);
}
