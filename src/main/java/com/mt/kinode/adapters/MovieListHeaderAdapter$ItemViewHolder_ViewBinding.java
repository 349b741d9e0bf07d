/*
 * Binds the grid item view of a list row to the item holder's field at construction and releases
 * it again on unbind.
 */
package com.mt.kinode.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemGridItem;

public class MovieListHeaderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MovieListHeaderAdapter.ItemViewHolder target;

  public MovieListHeaderAdapter$ItemViewHolder_ViewBinding(MovieListHeaderAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.movieItem = Utils.findRequiredViewAsType(source, R.id.basic_item_layout, "field 'movieItem'", BasicItemGridItem.class);
  }

  @Override
  public void unbind() {
    MovieListHeaderAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the already-cleared check and throw.
    this.target = null;

    target.movieItem = null;
  }
}
