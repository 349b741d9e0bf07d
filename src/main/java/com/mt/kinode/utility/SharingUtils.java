/*
 * Builds localized share messages for movies, TV shows and trailers and opens the Android share
 * chooser with them. The three entity methods each assemble a greeting, the title and a link
 * ending in the entity id, then pass the text to shareLink. shareLink records an analytics event,
 * starts the chooser and logs a "did_share" server event. shareNews shares the given url as it is,
 * with neither event.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemType;

public class SharingUtils {
    /**
     * Links are made by appending the numeric id directly, so movie 42 gives this base followed by
     * "42".
     */
    private static final String URL_BASE = "https://share.example/s?mid=";
    private static final String URL_BASE_TV_SHOW = "https://share.example/s?tvid=";
    /**
     * Appended after a movie link to carry the trailer id; the TV-show branch of shareTrailer does
     * not use it.
     */
    private static final String URL_TID = "&tid=";

    public static void shareMovie(String movieTitle, long movieId, Context context, Origin origin) {
        String body = context.getString(R.string.Hey) + ", " +
                context.getString(R.string.wanna_go_see) + " " +
                movieTitle + "? " + "\n" +
                context.getString(R.string.You_can_find_more_info_about_the_movie_at) + "\n" +
                URL_BASE + movieId;
        shareLink(context, movieId, ItemType.MOVIE, origin, body);
    }

    public static void shareNews(Context context, String url) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(android.content.Intent.EXTRA_TEXT, url);
        i.setType("text/plain");
        context.startActivity(Intent.createChooser(i, context.getString(R.string.share_on)));
    }

    public static void shareTvShow(String title, long tvShowId, Context context, Origin origin) {
        String body = context.getString(R.string.Hey) + ", " +
                context.getString(R.string.have_you_seen) + " " +
                title + "? " + "\n" +
                context.getString(R.string.You_can_find_more_info_at) + "\n" +
                URL_BASE_TV_SHOW + tvShowId;
        shareLink(context, tvShowId, ItemType.TV_SHOW, origin, body);
    }

    /**
     * For MOVIE the link carries both ids, so entity 42 and trailer 7 end in "mid=42&tid=7". Every
     * other item type gets the TV-show wording and a link without the trailer id.
     */
    public static void shareTrailer(String title, long entityId, ItemType itemType, long trailerId, Context context, Origin origin) {
        String body = itemType == ItemType.MOVIE ?
                context.getString(R.string.Hey) + ", " +
                        context.getString(R.string.wanna_go_see) + " " +
                        title + "? " + "\n" +
                        context.getString(R.string.You_can_find_more_info_about_the_movie_at) + "\n" +
                        URL_BASE + entityId + URL_TID + trailerId :
                context.getString(R.string.Hey) + ", " +
                        context.getString(R.string.have_you_seen) + " " +
                        title + "? " + "\n" +
                        context.getString(R.string.You_can_find_more_info_at) + "\n" +
                        URL_BASE_TV_SHOW + entityId;

        shareLink(context, entityId, itemType, origin, body);
    }

    /**
     * The analytics call runs before the chooser starts and the server event is logged after it.
     * Both read origin.origin and itemType.value(), so a null origin or itemType throws before
     * anything is shared.
     */
    private static void shareLink(Context context, long entityId, ItemType itemType, Origin origin, String text) {
        AnalyticsImpl.getInstance().didOpenMovieShareSheet(origin.origin, itemType.value(), entityId);
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(android.content.Intent.EXTRA_TEXT, text);
        i.setType("text/plain");
        context.startActivity(Intent.createChooser(i, context.getString(R.string.share_on)));

        //KinodeServerEvents
        new KinodeServerEvent.Builder()
                .movieId(entityId)
                .eventName("did_share")
                .value(itemType.value())
                .key(origin.origin)
                .build()
                .log();
    }

    /**
     * Always returns VISIBLE, so callers using it show share controls in every case.
     */
    public static int getShareVisibility() {
        return View.VISIBLE;
    }
}
