/*
 * Fills a horizontal poster strip from a list of items. Each item gets an ItemPosterModel whose
 * click routes to that item's details screen, tagged with its position in the list. After
 * MAX_VISIBLE_ITEMS posters, a single ShowAllModel carrying the caller's listener ends the strip.
 */
package com.mt.kinode.home.profile.adapters;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.home.profile.adapters.models.ItemPosterModel;
import com.mt.kinode.home.profile.adapters.models.ShowAllModel;
import com.mt.kinode.models.BasicItem;

import java.util.List;

public class PosterListAdapter extends EpoxyAdapter {
    /**
     * For example, 25 items give 20 posters plus a show-all card. Exactly 20 items give 20 posters
     * and no show-all card, because the check runs only when a 21st item is reached.
     */
    public static final int MAX_VISIBLE_ITEMS = 20;

    public void addPosters(final List<BasicItem> data, final View.OnClickListener onClickListener) {
        int index = 0;
        for (BasicItem basicItem : data) {
            if (index >= MAX_VISIBLE_ITEMS) {
                models.add(new ShowAllModel(onClickListener));
                break;
            }
            // The loop index is copied into a final local so the click lambda captures the value
            // this poster had.
            final int position = index;
            View.OnClickListener onItemClickListener = view -> {
                DetailsItemRouter.Route.route()
                        .genre(basicItem.getGenre().toString())
                        .positionInList(String.valueOf(position))
                        .inWl(DetailsItemRouter.InWatchlist.YES)
                        .origin("UserScreenWL")
                        .to()
                        .displaySingleItem(view.getContext(), basicItem, Origin.PROFILE);
            };
            models.add(new ItemPosterModel(basicItem, onItemClickListener));
            index++;
        }
    }
}
