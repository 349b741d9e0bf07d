/*
 * Connects MovieHolder's movieItem field to the BasicItemGridItem with id basic_item_layout, and
 * clears the field on unbind.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemGridItem;

public class MovieModel$MovieHolder_ViewBinding implements Unbinder {
  private MovieModel.MovieHolder target;

  public MovieModel$MovieHolder_ViewBinding(MovieModel.MovieHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a BasicItemGridItem.
    target.movieItem = Utils.findRequiredViewAsType(source, R.id.basic_item_layout, "field 'movieItem'", BasicItemGridItem.class);
  }

  @Override
  public void unbind() {
    MovieModel.MovieHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieItem = null;
  }
}
