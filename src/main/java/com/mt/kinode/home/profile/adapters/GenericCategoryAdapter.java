/*
 * Lists the items of one profile category, either a watchlist category or the rated list, with a
 * placeholder EmptyModel whenever nothing is left to show. addModels rebuilds the list from fresh
 * data. The shared deletedMovieListener removes a single row when its model reports a deletion.
 * refreshElements prunes watchlist rows whose items have since left the watchlist. All three paths
 * fall back to showEmpty once models is empty.
 */
package com.mt.kinode.home.profile.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.home.profile.adapters.models.EmptyModel;
import com.mt.kinode.home.profile.adapters.models.RatingModel;
import com.mt.kinode.home.profile.adapters.models.WatchlistModel;
import com.mt.kinode.interfaces.ItemCardListBaseAdapter;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.CategoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenericCategoryAdapter extends ItemCardListBaseAdapter {

    private CategoryItem.Type type;
    /**
     * Removes only the first model whose id equals the item's id. addModels passes each item's id
     * as the model's first constructor argument. When the last row goes, the placeholder takes its
     * place.
     */
    private OnItemSelectedListener<BasicItem> deletedMovieListener = (item, pos) -> {

        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).id() == item.getId()) {
                models.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        if (models.size() == 0) {
            showEmpty();
        }

    };

    public GenericCategoryAdapter(CategoryItem.Type t) {
        type = t;

        // A new adapter starts by showing the placeholder until addModels supplies data.
        showEmpty();
    }

    @Override
    public void addModels(List<BasicItem> list) {

        // An empty list shows the placeholder without clearing anything first, because showEmpty
        // clears on its own.
        if (list.size() == 0) {
            showEmpty();
        } else {
            models.clear();
            // These four types are watchlist categories. Any other type is treated as the rated
            // list.
            if (type == CategoryItem.Type.COMING_SOON
                    || type == CategoryItem.Type.NOW_PLAYING
                    || type == CategoryItem.Type.ON_DEMAND
                    || type == CategoryItem.Type.TV_SHOWS) {

                // only items that are still in the watchlist are shown
                for (int i = 0; i < list.size(); i++) {

                    // Items no longer in the watchlist are skipped. The index i passed on is still
                    // the item's position in the input list, so the positions can have gaps.
                    if (UserProfileManager.INSTANCE.isInWatchlist(list.get(i).getId(), list.get(i).getType())) {
                        boolean isComingSoon = (type == CategoryItem.Type.COMING_SOON) ? true : false;

                        models.add(new WatchlistModel(list.get(i).getId(), list.get(i), deletedMovieListener, i, isComingSoon));
                    }
                }
            } else {//rated
                for (int i = 0; i < list.size(); ++i) {
                    models.add(new RatingModel(list.get(i).getId(), list.get(i), deletedMovieListener, i));
                }
            }
        }

        // This catches a non-empty input whose items were all filtered out. For example, three
        // items with none still in the watchlist leave models empty here.
        if (models.isEmpty()) {
            showEmpty();
        }
    }


    public void showEmpty() {
        // Inserts the single placeholder for this category type at index 0.
        clearAll();
        models.add(new EmptyModel(type));
        notifyItemInserted(0);
    }

    public void refreshElements() {
        ArrayList<EpoxyModel> removeModels = new ArrayList<>();
        // Only watchlist rows are checked against the current watchlist. Rating rows are always
        // kept.
        for (EpoxyModel epoxyModel : models) {
            if (epoxyModel instanceof WatchlistModel) {
                BasicItem basicItem = ((WatchlistModel) epoxyModel).getBasicItem();
                if (!UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), basicItem.getType())) {
                    removeModels.add(epoxyModel);
                }
            } else if (epoxyModel instanceof RatingModel) {
            }
        }

        if (!removeModels.isEmpty()) {
            // Matches are removed from the last one back to the first.
            Collections.reverse(removeModels);
            for (EpoxyModel epoxyModel : removeModels) {
                removeModel(epoxyModel);
            }
            if (models.isEmpty()) {
                showEmpty();
            }
        }
    }
}
