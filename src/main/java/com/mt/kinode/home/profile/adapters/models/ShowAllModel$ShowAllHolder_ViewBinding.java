/*
 * Looks up the single root LinearLayout of a ShowAllModel holder by id and stores it in the
 * holder. unbind nulls it again and allows only one call.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ShowAllModel$ShowAllHolder_ViewBinding implements Unbinder {
  private ShowAllModel.ShowAllHolder target;

  public ShowAllModel$ShowAllHolder_ViewBinding(ShowAllModel.ShowAllHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.show_all_root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowAllModel.ShowAllHolder target = this.target;
    // Clearing the stored holder first makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
