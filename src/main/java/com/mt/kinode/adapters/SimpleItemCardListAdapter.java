/*
 * Appends movie cards to the model list inherited from ItemCardListBaseAdapter and tells the
 * RecyclerView which range changed. addModels first drops the loading placeholder if it is
 * present, then adds one card per item, each sharing a click listener that routes to that item's
 * details screen. clearAll removes every model with a single range notification.
 */
package com.mt.kinode.adapters;

import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.interfaces.ItemCardListBaseAdapter;
import com.mt.kinode.listeners.OnListItemClickListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.epoxy.generic.models.MovieCardEpoxyModel;
import com.mt.kinode.objects.Movie;

import java.util.List;

public class SimpleItemCardListAdapter extends ItemCardListBaseAdapter {
  public void clearAll() {
    int size = models.size();
    models.clear();
    notifyItemRangeRemoved(0, size);
  }

  public void addModels(List<BasicItem> basicItems) {
    // The index is read before removal because notifyItemRemoved needs the placeholder's old
    // position; remove returns false when it is absent, and then nothing is notified.
    int start = models.indexOf(loadingModel);
    if (models.remove(loadingModel)) {
      notifyItemRemoved(start);
    }
    int startPosition = models.size();
    OnListItemClickListener onListItemClickListener =
        (view, integer) -> DetailsItemRouter.Route.route()
            .genre(basicItems.get(integer).getGenre().toString())
            .positionInList(String.valueOf(integer))
            .inWl(
                DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE
                    .isInWatchlist(basicItems.get(integer).getId(), basicItems.get(integer) .getType())))
            .origin("MainScreen")
            .to()
            .displaySingleItem(view.getContext(), basicItems.get(integer), Origin.ON_DEMAND);
    for (int i = 0; i < basicItems.size(); i++) {
      MovieCardEpoxyModel movieCardEpoxyModel =
          new MovieCardEpoxyModel((Movie) basicItems.get(i), onListItemClickListener, startPosition + i);
      addModel(movieCardEpoxyModel);
    }
    notifyItemRangeInserted(startPosition, basicItems.size());
  }
}
