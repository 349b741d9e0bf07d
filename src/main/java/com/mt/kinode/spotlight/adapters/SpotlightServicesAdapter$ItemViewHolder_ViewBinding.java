/*
 * Wires the five views of a services row holder to their layout ids and later clears them again.
 * The constructor looks up each view in the source row and fails for any required id that is
 * absent, while the service label stays null when its view is missing. Unbind drops the holder
 * reference first, so a second call throws instead of clearing twice.
 */
package com.mt.kinode.spotlight.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SpotlightServicesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor; unbind sets it to null to mark the binding
   * as cleared.
   */
  private SpotlightServicesAdapter.ItemViewHolder target;

  @UiThread
  public SpotlightServicesAdapter$ItemViewHolder_ViewBinding(
      SpotlightServicesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'serviceIcon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'price'", TextView.class);
    // Optional lookup: the adapter checks serviceLabel for null before using it, so row layouts
    // without this view still bind.
    target.serviceLabel = Utils.findOptionalViewAsType(source, R.id.service_label, "field 'serviceLabel'", TextView.class);
    target.clickable = Utils.findRequiredViewAsType(source, R.id.clickable_area, "field 'clickable'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.service_item_label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightServicesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIcon = null;
    target.price = null;
    target.serviceLabel = null;
    target.clickable = null;
    target.label = null;
  }
}
