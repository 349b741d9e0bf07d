/*
 * Builds Intents for RateItemActivity for one item, optionally with a preset star rating. Neither
 * method starts the activity itself. Each one records a navigation breadcrumb and stores the item
 * in the BasicItemManager singleton, so the item travels as shared state rather than inside the
 * Intent.
 */
package com.mt.kinode.rating;

import android.content.Context;
import android.content.Intent;

import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;

public class RatingRouter {
    public static final int RATING_REQUEST = 1;

    private RatingRouter() {
    }

    public static Intent startRatingActivity(final Context context, final long movieId, final BasicItem item) {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(context.getClass().getSimpleName(),
                String.valueOf(movieId), "Clicked on rating from watchlist"));
        Intent intent = new Intent(context, RateItemActivity.class);
        intent.putExtra("movie_id", movieId);
        // A later call from either method overwrites this stored item.
        BasicItemManager.INSTANCE.setRatingItem(item);
        return intent;
    }

    public static Intent startRatingActivityStars(final Context context, final long movieId, final BasicItem item, float stars) {
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(context.getClass().getSimpleName(),
                String.valueOf(movieId), "Clicked on rating from watchlist"));
        Intent intent = new Intent(context, RateItemActivity.class);
        intent.putExtra("movie_id", movieId);
        // The stars are added as a float under "RATING", next to the same long "movie_id" extra
        // that the plain variant sets.
        intent.putExtra("RATING", stars);
        BasicItemManager.INSTANCE.setRatingItem(item);
        return intent;
    }
}
