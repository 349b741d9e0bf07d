/*
 * Binds an ItemPosterModel.ItemPosterHolder to its row: the constructor finds the required
 * item_poster ImageView and stores it in the holder, and unbind drops it.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ItemPosterModel$ItemPosterHolder_ViewBinding implements Unbinder {
  private ItemPosterModel.ItemPosterHolder target;

  public ItemPosterModel$ItemPosterHolder_ViewBinding(ItemPosterModel.ItemPosterHolder target,
      View source) {
    this.target = target;

    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemPosterModel.ItemPosterHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPoster = null;
  }
}
