/*
 * Collects what a ticket purchase needs through chained setters that each store one value and
 * return the same builder. startBooking then logs a "did_press_ticket" server event and an
 * analytics action. If a ticket link is present it opens the link in a Chrome Custom Tab styled
 * with the app colours; otherwise it shows a short snackbar saying booking for this cinema is not
 * supported yet.
 */
package com.mt.kinode.booking;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.details.Origin;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.ShowTime;

public final class BookingRouteBuilder {
    private Origin route;
    private Activity startingActivity;
    private ShowTime showTime;
    private ShowDate date;
    private Movie movie;
    private Cinema cinema;
    private String ticketLink;
    private View view;

    public BookingRouteBuilder fromOrigin(Origin activity){
        this.route = activity;
        return this;
    }

    public BookingRouteBuilder startingActivity(Activity startingActivity){
        this.startingActivity = startingActivity;
        return this;
    }

    public BookingRouteBuilder withShowtime(ShowTime showTime){
        this.showTime = showTime;
        return this;
    }

    public BookingRouteBuilder withShowdate(ShowDate date){
        this.date = date;
        return this;
    }

    public BookingRouteBuilder inCinema(Cinema cinema){
        this.cinema = cinema;
        return this;
    }

    public BookingRouteBuilder withMovie(Movie movie){
        this.movie = movie;
        return this;
    }

    public BookingRouteBuilder withTicketLink(String ticketLink){
        this.ticketLink = ticketLink;
        return this;
    }

    public BookingRouteBuilder withViewForSnackbar(View view){
        this.view = view;
        return this;
    }

    /**
     * Before calling, set fromOrigin, withMovie, inCinema, withShowtime and startingActivity: the
     * event fields dereference route, movie, cinema and showTime without null checks, and both
     * branches need startingActivity for colours and launching.
     */
    public void startBooking(){
        AnalyticsImpl.getInstance().cinemaShowtimeAction();
        // Origin goes in as the event key and the showtime's seconds as a decimal string, so a
        // showtime whose getTimeInSecs is 72000 logs description "72000".
        KinodeServerEvent.Builder builder = new KinodeServerEvent.Builder()
                .key(route.origin)
                .movieId(movie.getMovieId())
                .cinemaId(cinema.getCinemaId())
                .value("Showtime")
                .description(String.valueOf(showTime.getTimeInSecs()))
                .eventName("did_press_ticket");
        // Logging comes before the link check, so a press is recorded even when only the snackbar
        // appears.
        builder.build().log();

        // TextUtils.isEmpty is true for both null and "", so an unset link and an empty link both
        // lead to the snackbar.
        if(!TextUtils.isEmpty(ticketLink)){
            CustomTabsIntent.Builder customBuilder = new CustomTabsIntent.Builder();
            customBuilder.setToolbarColor(ContextCompat.getColor(startingActivity, R.color.primaryColor));
            customBuilder.setSecondaryToolbarColor(ContextCompat.getColor(startingActivity, R.color.white_alpha_100));
            customBuilder.setShowTitle(true);
            customBuilder.addDefaultShareMenuItem();

            CustomTabsIntent customTabsIntent = customBuilder.build();
            // Uri.parse does not validate the string, so a malformed link is still handed to the
            // Custom Tab as is.
            customTabsIntent.launchUrl(startingActivity, Uri.parse(ticketLink));
        }else{
            // The snackbar is anchored on the activity's android.R.id.content root, so it shows
            // over whatever layout the activity has.
            Snackbar sb = Snackbar.make(startingActivity.findViewById(android.R.id.content), R.string.booking_for_cinema_not_supported_yet, Snackbar.LENGTH_SHORT);
            sb.getView().setBackgroundColor(ContextCompat.getColor(startingActivity, R.color.primaryColor));
            sb.show();
        }
    }
}
