/*
 * Builds intents that open TrailerPlayerActivity, passing the media id, origin and flags as
 * extras. The deep-link path first loads the item's media into BasicItemManager's shared state,
 * then starts the player and finishes the calling activity.
 */
package com.mt.kinode.trailers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.utility.ProjectUtility;

public class TrailersRouter {

    /**
     * Fixes the coming-soon flag to true and the origin to "ComingSoon", and sends no position
     * extra.
     */
    public static void startRecommendedTrailers(Context context, long mediaId) {
        Intent intent = new Intent(context, TrailerPlayerActivity.class);
        intent.putExtra("MOVIE_MEDIA_FROM_SOON", true);
        intent.putExtra("ORIGIN", "ComingSoon");
        intent.putExtra("MOVIE_MEDIA", mediaId);
        context.startActivity(intent);
    }

    public static void startTrailersWithMedia(Context context, long movieMediaId, int position, boolean isFromSoon, String origin) {
        Intent intent = new Intent(context, TrailerPlayerActivity.class);
        intent.putExtra("MOVIE_MEDIA", movieMediaId);
        intent.putExtra("MOVIE_MEDIA_POSITION", position);
        intent.putExtra("ORIGIN", origin);
        intent.putExtra("MOVIE_MEDIA_FROM_SOON", isFromSoon);
        context.startActivity(intent);
    }

    public static void startTrailersFromDeepLink(Activity activity, long mediaId, Long trailerId, BasicItem item) {
        // Runs before startActivity, so BasicItemManager already holds the item's media list and
        // trailer item when the player is launched.
        prepareForTrailerFromDeepLink(item);
        activity.startActivity(getIntentForTrailersFromDeepLink(activity, mediaId, trailerId));
        activity.finish();
    }

    /**
     * Copies the item's media list into BasicItemManager's movie media list via
     * ProjectUtility.copyListToList, then stores the item as the trailer item. item must not be
     * null.
     */
    public static void prepareForTrailerFromDeepLink(BasicItem item) {
        ProjectUtility.copyListToList(item.getMediaList(),
                BasicItemManager.INSTANCE.getMovieMedias());
        BasicItemManager.INSTANCE.setTrailerItem(item);
    }

    public static Intent getIntentForTrailersFromDeepLink(Activity activity, long mediaId, Long trailerId) {
        Intent intent = new Intent(activity, TrailerPlayerActivity.class);
        intent.putExtra("MOVIE_MEDIA", mediaId);
        intent.putExtra("ORIGIN", "Notification");
        // A boxed Long selects the Serializable putExtra overload, so a null trailerId is stored
        // as a null extra.
        intent.putExtra("TRAILER_ID", trailerId);
        return intent;
    }
}
