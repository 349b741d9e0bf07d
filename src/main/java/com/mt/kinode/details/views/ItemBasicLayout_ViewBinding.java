/*
 * Connects ItemBasicLayout to its child views. The constructor finds item_poster, item_text and
 * watchlist inside source, checks each one's type and stores it in the layout's fields; unbind
 * sets them back to null. The one-argument constructor searches the layout itself.
 */
package com.mt.kinode.details.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class ItemBasicLayout_ViewBinding implements Unbinder {
  private ItemBasicLayout target;

  public ItemBasicLayout_ViewBinding(ItemBasicLayout target) {
    this(target, target);
  }

  public ItemBasicLayout_ViewBinding(ItemBasicLayout target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a required view is missing or has
    // the wrong type.
    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlistButton'", WatchlistButton.class);
  }

  @Override
  public void unbind() {
    ItemBasicLayout target = this.target;
    // Clearing target first means a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPoster = null;
    target.itemText = null;
    target.watchlistButton = null;
  }
}
