/*
 * Butterknife binding that fills the holder's item field from the basic_item_layout view and
 * clears it again on unbind. It fails at bind time if that required view is absent or has the
 * wrong type.
 */
package com.mt.kinode.details.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.details.views.ItemBasicLayout;

public class BasicItemLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasicItemLayoutAdapter.ViewHolder target;

  public BasicItemLayoutAdapter$ViewHolder_ViewBinding(BasicItemLayoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.basic_item_layout, "field 'item'",
        ItemBasicLayout.class);
  }

  @Override
  public void unbind() {
    BasicItemLayoutAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
