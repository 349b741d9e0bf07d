/*
 * Displays a titled list of related items inside a details screen. When an item is tapped, it
 * opens that item's detail page and passes along its genre, list position, watchlist state and a
 * fixed origin label. The views come from the details_element_similar layout through the base
 * element, and the list field is bound by annotation.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.details.adapters.BasicItemLayoutAdapter;
import com.mt.kinode.details.views.TitleRecyclerView;
import com.mt.kinode.models.BasicItem;

import java.util.List;

public class DetailsElementSimilar extends BasicDetailsElement {

    @BindView(R.id.similar_movies_list)
    TitleRecyclerView similarMoviesList;

    public DetailsElementSimilar(Context context) {
        super(context, R.layout.details_element_similar);
    }

    public DetailsElementSimilar(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_similar);
    }

    public DetailsElementSimilar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.details_element_similar);
    }

    /**
     * Builds a fresh adapter on each call, which replaces whatever adapter the list held before.
     */
    public void showRelatedItems(List<BasicItem> basicItems) {
        // The tap handler sends the position as text, so the third entry (position 2) is routed
        // with "2". A tapped item must carry a genre, because toString is called on it.
        BasicItemLayoutAdapter similarMoviesAdapter = new BasicItemLayoutAdapter<>(basicItems, (basicItem, position) -> {
            DetailsItemRouter.Route.route().genre(basicItem.getGenre().toString()).positionInList(String.valueOf(position)).inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), basicItem.getType()))).origin("SimilarMovies").to()
                  .displaySingleItemFromCaller(getContext(), basicItem, Origin.DETAIL);
        }, false);

        similarMoviesList.setAdapter(similarMoviesAdapter);
        similarMoviesList.setTitle(getResources().getString(R.string.similar_movies));
        similarMoviesAdapter.notifyDataSetChanged();
        // The element is revealed only after the adapter and the title are in place.
        show();
    }
}
