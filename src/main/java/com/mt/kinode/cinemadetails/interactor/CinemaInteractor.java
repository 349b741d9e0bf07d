/*
 * Declares the cinema detail operations: fetching a cinema's details as an Observable, and adding
 * a cinema to or removing it from the user's favorites.
 */
package com.mt.kinode.cinemadetails.interactor;

import com.mt.kinode.cinemadetails.models.CinemaDetailResponseWrapper;

import rx.Observable;

public interface CinemaInteractor {
    Observable<CinemaDetailResponseWrapper> getCinema(long cinemaId);
    void addToFavorites(int cinemaId);
    void removeFromFavorites(int cinemaId);
}
