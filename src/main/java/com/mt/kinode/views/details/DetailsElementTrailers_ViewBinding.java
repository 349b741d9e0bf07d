/*
 * Binds the title text and trailer list of a DetailsElementTrailers to its fields and nulls them
 * on unbind. The superclass binding is set up first and released last, mirroring construction in
 * reverse.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementTrailers_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementTrailers target;

  public DetailsElementTrailers_ViewBinding(DetailsElementTrailers target) {
    this(target, target);
  }

  public DetailsElementTrailers_ViewBinding(DetailsElementTrailers target, View source) {
    super(target, source);

    this.target = target;

    target.trailersTitle = Utils.findRequiredViewAsType(source, R.id.trailers_title, "field 'trailersTitle'", TextView.class);
    target.trailersRecyclerView = Utils.findRequiredViewAsType(source, R.id.trailers_recycler_view, "field 'trailersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsElementTrailers target = this.target;
    // A repeated unbind throws here, because the first call cleared the target reference before it
    // cleared the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trailersTitle = null;
    target.trailersRecyclerView = null;

    super.unbind();
  }
}
