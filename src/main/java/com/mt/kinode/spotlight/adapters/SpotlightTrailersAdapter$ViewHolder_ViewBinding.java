/*
 * Binds the four views of a trailer tile holder (the preview image, title, tappable box and label
 * view) to their ids, and clears them on unbind. All lookups are required, so a tile layout
 * missing any of these ids fails when the holder is created. After unbind the binding drops its
 * holder, so a second call throws.
 */
package com.mt.kinode.spotlight.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public class SpotlightTrailersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpotlightTrailersAdapter.ViewHolder target;

  @UiThread
  public SpotlightTrailersAdapter$ViewHolder_ViewBinding(
          SpotlightTrailersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_title, "field 'title'", TextView.class);
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_box, "field 'imageBox'", RelativeLayout.class);
    // The label lookup is checked against the app's LabelView class, so the view with this id must
    // be of that type.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightTrailersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.imageBox = null;
    target.label = null;
  }
}
