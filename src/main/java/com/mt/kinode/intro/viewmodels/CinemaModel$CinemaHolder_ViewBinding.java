/*
 * Fills a CinemaModel.CinemaHolder's three view fields from an item view: the favorite icon, the
 * name text and the clickable parent layout. CinemaHolder.bindView reaches this through
 * ButterKnife.bind. unbind nulls the fields and refuses to run twice.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaModel$CinemaHolder_ViewBinding implements Unbinder {
  private CinemaModel.CinemaHolder target;

  @UiThread
  public CinemaModel$CinemaHolder_ViewBinding(CinemaModel.CinemaHolder target, View source) {
    this.target = target;

    target.isFavorite = Utils.findRequiredViewAsType(source, R.id.is_favorite, "field 'isFavorite'", ImageView.class);
    // The name is read from the view with id result, so the row layout must provide a TextView
    // under that id.
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.result, "field 'cinemaName'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CinemaModel.CinemaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isFavorite = null;
    target.cinemaName = null;
    target.parentLayout = null;
  }
}
