/*
 * ButterKnife binding for BasicItemGridItem: the constructor finds the seven annotated child views
 * by id in the source view and assigns them to the target's package-private fields, and unbind
 * sets those fields back to null.
 */
package com.mt.kinode.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class BasicItemGridItem_ViewBinding implements Unbinder {
  private BasicItemGridItem target;

  @UiThread
  public BasicItemGridItem_ViewBinding(BasicItemGridItem target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public BasicItemGridItem_ViewBinding(BasicItemGridItem target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under the given id, and the quoted field
    // name is used in the error when it does not.
    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'labelText'", LabelView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemGenre = Utils.findRequiredViewAsType(source, R.id.item_genre, "field 'itemGenre'", TextView.class);
    target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", TextView.class);
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlistButton'", WatchlistButton.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicItemGridItem target = this.target;
    // Unbinding twice throws, since the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPoster = null;
    target.labelText = null;
    target.itemText = null;
    target.itemGenre = null;
    target.itemRating = null;
    target.watchlistButton = null;
    target.parent = null;
  }
}
