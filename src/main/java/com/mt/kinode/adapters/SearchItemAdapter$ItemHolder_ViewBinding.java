/*
 * Resolves the six views of a search result row by id and assigns them to an ItemHolder's fields,
 * failing at once with an exception naming the field when a required view is missing or has the
 * wrong type. unbind hands the holder's references back by setting each of them to null, and may
 * run only once per binding.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class SearchItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchItemAdapter.ItemHolder target;

  public SearchItemAdapter$ItemHolder_ViewBinding(SearchItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.search_row_item_poster, "field 'itemPoster'", BasicItemPoster.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.search_row_item_title, "field 'itemTitle'", TextView.class);
    target.itemGenre = Utils.findRequiredViewAsType(source, R.id.item_genre, "field 'itemGenre'", TextView.class);
    target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.search_row_box, "field 'itemView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a second call is treated as an error rather than
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPoster = null;
    target.itemTitle = null;
    target.itemGenre = null;
    target.itemRating = null;
    target.itemType = null;
    target.itemView = null;
  }
}
