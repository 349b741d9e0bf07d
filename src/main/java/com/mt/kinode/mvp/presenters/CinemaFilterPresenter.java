/*
 * Presenter for a cinema filter view. It loads cinemas from a Single response and orders a given
 * list alphabetically or by distance. It also tracks extra Completable work through addCompletable
 * and stops that work with cancel.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.models.CinemaCategoryResponse;
import com.mt.kinode.mvp.views.CinemaFilterView;
import com.mt.kinode.objects.Cinema;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface CinemaFilterPresenter extends BasePresenter<CinemaFilterView> {
    void fetchCinemas(Single<CinemaCategoryResponse> cinemasResponse);

    void addCompletable(Completable c);

    void sortAlphabetically(List<Cinema> cinemas);

    void sortByDistance(List<Cinema> cinemas);

    void cancel();
}
