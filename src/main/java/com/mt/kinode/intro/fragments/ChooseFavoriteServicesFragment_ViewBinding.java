/*
 * ButterKnife binding that finds recycler_view and stores it in servicesList when it is
 * constructed, and nulls that field on unbind. Each binding can be released only once.
 */
package com.mt.kinode.intro.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ChooseFavoriteServicesFragment_ViewBinding implements Unbinder {
  private ChooseFavoriteServicesFragment target;

  public ChooseFavoriteServicesFragment_ViewBinding(ChooseFavoriteServicesFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no recycler_view id or the view there is not a RecyclerView.
    target.servicesList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'servicesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseFavoriteServicesFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesList = null;
  }
}
