/*
 * Operations a cinema showtimes screen calls: load, filter, detach and toggling favorites.
 */
package com.mt.kinode.cinemadetails.presenter;

public interface CinemaShowtimesPresenter {


    void getCinema(long cinemaId);

    void filterShowTimes();

    void unbind();

    void addToFavorites(int id);

    void removeFromFavorites(int id);
}
