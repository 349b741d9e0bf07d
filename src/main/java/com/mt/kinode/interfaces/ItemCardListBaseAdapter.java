/*
 * Base Epoxy adapter for item card lists. It clears every model or appends one shared loading
 * model, and tells RecyclerView which range changed; subclasses supply addModels.
 */
package com.mt.kinode.interfaces;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.home.nowplaying.models.LoadingModel;
import com.mt.kinode.models.BasicItem;

import java.util.List;

public abstract class ItemCardListBaseAdapter extends EpoxyAdapter {

  protected final LoadingModel loadingModel = new LoadingModel();

  public void clearAll() {
    // The size is read before clearing so that the removal notice covers every former row.
    int size = models.size();
    models.clear();
    notifyItemRangeRemoved(0, size);
  }

  public void addLoading() {
    models.add(loadingModel);
    notifyItemInserted(models.size() - 1);
  }

  public abstract void addModels(List<BasicItem> movies);
}
