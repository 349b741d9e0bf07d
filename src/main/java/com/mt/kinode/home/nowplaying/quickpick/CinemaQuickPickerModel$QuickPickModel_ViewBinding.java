/*
 * Attaches the card container, cinema title and distance views inside a row's root view to the
 * matching fields of a CinemaQuickPickerModel.QuickPickModel holder, and clears them on unbind.
 * The constructor fills all three fields at once. unbind can succeed only once, because it drops
 * the stored target.
 */
package com.mt.kinode.home.nowplaying.quickpick;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaQuickPickerModel$QuickPickModel_ViewBinding implements Unbinder {
  private CinemaQuickPickerModel.QuickPickModel target;

  public CinemaQuickPickerModel$QuickPickModel_ViewBinding(CinemaQuickPickerModel.QuickPickModel target,
      View source) {
    this.target = target;

    target.cinemaContainer = Utils.findRequiredViewAsType(source, R.id.cinema_container, "field 'cinemaContainer'", CardView.class);
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.cinema_title, "field 'cinemaName'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    CinemaQuickPickerModel.QuickPickModel target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaContainer = null;
    target.cinemaName = null;
    target.distance = null;
  }
}
