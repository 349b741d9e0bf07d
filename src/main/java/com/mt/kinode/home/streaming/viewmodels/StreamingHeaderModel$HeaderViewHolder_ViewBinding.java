/*
 * Butter Knife binding for the streaming header holder: the constructor finds the five header
 * views in source by id and assigns them to the holder, and unbind nulls them and throws
 * IllegalStateException if called a second time.
 */
package com.mt.kinode.home.streaming.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamingHeaderModel$HeaderViewHolder_ViewBinding implements Unbinder {
  private StreamingHeaderModel.HeaderViewHolder target;

  public StreamingHeaderModel$HeaderViewHolder_ViewBinding(
      StreamingHeaderModel.HeaderViewHolder target, View source) {
    this.target = target;

    // The id names differ from the field names: cinema_filter_btn becomes filterBtn and
    // sort_filter_btn becomes sortBtn.
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.cinema_filter_btn, "field 'filterBtn'", TextView.class);
    target.movieImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'movieImage'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sort_filter_btn, "field 'sortBtn'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StreamingHeaderModel.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBtn = null;
    target.movieImage = null;
    target.movieTitle = null;
    target.sortBtn = null;
    target.container = null;
  }
}
