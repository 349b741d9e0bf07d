/*
 * Screen-side contract the showtimes presenter drives: progress, the cinema menu with its map
 * position, filter choices, and movie data as maps keyed by movie id or day.
 */
package com.mt.kinode.cinemadetails.views;

import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.cinemadetails.models.DetailedCinema;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowTime;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public interface CinemaShowtimesView {

    /**
     * showDates maps each day's first future showtime to movie ids, and showdateTimesMap maps each
     * movie id to its upcoming showtimes.
     */
    void showDatesAndMovies(Map<Long, Movie> movieList, Map<Date, HashSet<Long>> showDates, Map<Long, List<ShowTime>> showdateTimesMap);

    void showFilteredMovies(Map<Long, Movie> movieList, Map<Date, HashSet<Long>> showDates, Map<Long, List<ShowTime>> showdateTimesMap);

    void createMenu(LatLng latLng, DetailedCinema cinema);

    void showProgressBar();

    void hideProgressBar();

    void showNoMovies();

    void showFilters(List<MovieShowtime> filters);
}
