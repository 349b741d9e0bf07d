/*
 * Contract for a cinema filter screen. It receives cinema lists in alphabetical, nearby and
 * most-visited order, adds or removes single favorites, and shows loading and error states. It
 * also supplies, as an Observable, the dependencies the most-visited list needs.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.CinemaListViewDependencies;
import com.mt.kinode.objects.Cinema;

import java.util.List;

import rx.Observable;

public interface CinemaFilterView {

    Observable<CinemaListViewDependencies> getDependenciesForMostVisited();
    void showAlphabetical(List<Cinema> cinemaList);
    void showNearby(List<Cinema> cinemaList);
    void showMostVisited(List<Cinema> cinemaList);
    void addToFavorites(Cinema cinema);
    void removeFromFavorites(Cinema cinema);
    void showLoading();
    void hideLoading();
    void showError();

}
