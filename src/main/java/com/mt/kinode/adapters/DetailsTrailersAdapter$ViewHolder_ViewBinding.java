/*
 * Binds a trailer cell's image, title, clickable box and label views to a
 * DetailsTrailersAdapter.ViewHolder by id, and clears them again on unbind.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public class DetailsTrailersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsTrailersAdapter.ViewHolder target;

  public DetailsTrailersAdapter$ViewHolder_ViewBinding(DetailsTrailersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the cell or the view has another type, so the
    // cell layout and these ids must stay in step.
    target.image = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_title, "field 'title'", TextView.class);
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.detail_trailers_cell_box, "field 'imageBox'", RelativeLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelView.class);
  }

  @Override
  public void unbind() {
    DetailsTrailersAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.imageBox = null;
    target.label = null;
  }
}
