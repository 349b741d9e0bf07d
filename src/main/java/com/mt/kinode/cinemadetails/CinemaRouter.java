/*
 * Opens the cinema showtimes screen from different callers. Every overload that opens it puts the
 * cinema id under "id" and the show date under "showdate", logs a "did_open_cinema" server event
 * keyed by the origin, and only then starts the activity. The overloads differ in how they start
 * it: for a result, as a plain start with extra cinema details, or as a deep-link entry that
 * closes the caller.
 */
package com.mt.kinode.cinemadetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.details.Origin;

import timber.log.Timber;

public class CinemaRouter {
    /**
     * A private constructor means the class is used only through its static methods.
     */
    private CinemaRouter(){}

    public static void startCinemaActivity(Activity activity, int cinemaId, long showdate, Origin origin){
        Intent startCinema = new Intent(activity, CinemaShowtimesActivity.class);
        startCinema.putExtra("id", cinemaId);
        startCinema.putExtra("showdate", showdate);

        Timber.e("Starting activity");
        logToServer(origin, cinemaId);
        // Request code 1000 is what the calling activity sees in onActivityResult when the cinema
        // screen returns.
        activity.startActivityForResult(startCinema, 1000);
    }

    public static void startCinemaActivity(Context context, int cinemaId, long showdate, Origin origin){
        Intent startCinema = new Intent(context, CinemaShowtimesActivity.class);
        startCinema.putExtra("id", cinemaId);
        startCinema.putExtra("showdate", showdate);

        Timber.e("Starting activity");
        logToServer(origin, cinemaId);
        context.startActivity(startCinema);
    }

    /**
     * Also passes the chosen item id, name and address under their own extra keys, alongside the
     * two extras every overload sets.
     */
    public static void startCinemaActivity(Context context, int cinemaId, long basicItemId, long showdate, String name, String address, Origin origin){
        Intent startCinema = new Intent(context, CinemaShowtimesActivity.class);
        startCinema.putExtra("id", cinemaId);
        startCinema.putExtra("chosen-basicItem-id", basicItemId);
        startCinema.putExtra("showdate", showdate);
        startCinema.putExtra("cinema-name", name);
        startCinema.putExtra("cinema-address", address);

        Timber.e("Starting activity");
        logToServer(origin, cinemaId);
        context.startActivity(startCinema);
    }

    public static void startCinemaActivityAsDeepLink(Activity activity, int cinemaId, long showdate, Origin origin){
        Intent startCinema = new Intent(activity, CinemaShowtimesActivity.class);
        startCinema.putExtra("id", cinemaId);
        startCinema.putExtra("showdate", showdate);

        Timber.e("Starting activity");
        logToServer(origin, cinemaId);
        activity.startActivity(startCinema);
        // The calling activity is finished after the start, so it leaves the back stack and Back
        // does not land on it again.
        activity.finish();
    }

    /**
     * The origin must not be null, because its origin field becomes the event key; the event is
     * built and logged at once.
     */
    private static void logToServer(Origin origin, int cinemaId){
        KinodeServerEvent event = new KinodeServerEvent.Builder()
                .cinemaId(cinemaId)
                .eventName("did_open_cinema")
                .key(origin.origin)
                .build();
        event.log();

    }
    /**
     * Unlike the cinema overloads, this start logs no server event.
     */
    public static void startFavoriteCinemasActivity(Context context){
        context.startActivity(new Intent(context, CityCinemaListActivity.class));
    }


}
