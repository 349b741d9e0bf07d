/*
 * Builds the list of movie cards for one cinema on one show date and inserts ad cards for users
 * without premium. The constructor keeps only the movies whose id is in the cinema's id set and
 * that have at least one show time on the chosen day, moves the focused movie to the top, and then
 * adds one CinemaMovieModel per movie in that order. Each ad's refresh listener calls
 * notifyDataSetChanged on this adapter.
 */
package com.mt.kinode.cinemadetails.adapters;

import android.content.Context;

import com.mt.kinode.cinemadetails.models.CinemaMovieModel;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.home.common.adapters.AdEpoxyAdapter;
import com.mt.kinode.home.common.models.CardAdModel;
import com.mt.kinode.listeners.SimpleRefreshListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class MoviesInCinemaAdapter extends AdEpoxyAdapter {

    // The day's movies, without the ad card.
    private final int movieCount;

    public MoviesInCinemaAdapter(Context context, Set<Long> movieIdsInCinema, Map<Long, Movie> movies, Map<Long, List<ShowTime>> showTimes, Cinema cinema, Date showdate, long focusedMovieId) {
        super(PickerType.NOW_PLAYING);

        HashMap<Movie, List<ShowTime>> showTimesForDay = new HashMap<>();

        Calendar forDay = Calendar.getInstance();
        forDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        forDay.setTime(showdate);

        Calendar temp = Calendar.getInstance();
        temp.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Movie> validMovies = new ArrayList<>();
        // The order of movies.values() depends on the map passed in; only the focused movie gets a
        // fixed place.
        for (Movie movie : movies.values()) {
            //only show movies that actually play in this cinema
            if (null == movieIdsInCinema || !movieIdsInCinema.contains(movie.getMovieId()))
                continue;
            List<ShowTime> validShowTimes = new ArrayList<>();
            // Every movie that passes the id check needs an entry in showTimes, because the
            // returned list is iterated directly.
            for (ShowTime showTime : showTimes.get(movie.getMovieId())) {
                // Each show time is shifted back by the raw offset of the device's time zone and
                // read in UTC, and then only its day of month is compared with the show date's day
                // of month in UTC.
                temp.setTimeInMillis(showTime.getTimeInMilis() - TimeZone.getDefault().getRawOffset());
                if (forDay.get(Calendar.DAY_OF_MONTH) == temp.get(Calendar.DAY_OF_MONTH)) {
                    validShowTimes.add(showTime);
                }
            }

            //movies without show times on this day are left out
            if (!validShowTimes.isEmpty()) {
                validMovies.add(movie);
                showTimesForDay.put(movie, validShowTimes);
            }
        }

        // An id of 0 means no movie is focused; a focused id that is not among the valid movies
        // leaves the order unchanged.
        if (0 != focusedMovieId) {
            for (int i = 0; i < validMovies.size(); i++) {
                Movie movie = validMovies.get(i);
                if (movie.getMovieId() == focusedMovieId) {
                    validMovies.remove(i);
                    validMovies.add(0, movie);
                    break;
                }
            }
        }

        SimpleRefreshListener refreshListener = () -> notifyDataSetChanged();

        movieCount = validMovies.size();
        int count = 0;
        for (Movie movie : validMovies) {
            // Example: with five movies and no premium, the ad goes before the third movie, giving
            // movie, movie, ad, movie, movie, movie; the count passed to each model stays the
            // movie's index and does not count the ad.
            if (count == 2 && !PrefsUtils.getPremiumPurchased()) {
                addModel(new CardAdModel(refreshListener));
            }
            addModel(new CinemaMovieModel(context, cinema, movie, showTimesForDay.get(movie), showdate, count));
            count++;
        }

        //with two or fewer movies the ad block goes at the end
        if (!validMovies.isEmpty() && validMovies.size() <= 2 && !PrefsUtils.getPremiumPurchased()) {
            addModel(new CardAdModel(refreshListener));
        }
    }

    public int getMovieCount() {
        return movieCount;
    }

    @Override
    protected void refreshViewOption() {

    }
}
