/*
 * ButterKnife binding for BasicItemPoster: it finds the poster image and watchlist button by id in
 * the source view, stores them in the target's fields, and clears both on unbind.
 */
package com.mt.kinode.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class BasicItemPoster_ViewBinding implements Unbinder {
  private BasicItemPoster target;

  @UiThread
  public BasicItemPoster_ViewBinding(BasicItemPoster target) {
    // The target serves as its own source view.
    this(target, target);
  }

  @UiThread
  public BasicItemPoster_ViewBinding(BasicItemPoster target, View source) {
    this.target = target;

    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlistButton'", WatchlistButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicItemPoster target = this.target;
    // A second unbind throws because the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPoster = null;
    target.watchlistButton = null;
  }
}
