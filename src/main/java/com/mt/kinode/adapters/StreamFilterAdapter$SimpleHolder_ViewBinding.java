/*
 * Resolves the five views of a service filter row by id and assigns them to a SimpleHolder,
 * failing with the field name in the message when a view is missing or has the wrong type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamFilterAdapter$SimpleHolder_ViewBinding implements Unbinder {
  private StreamFilterAdapter.SimpleHolder target;

  public StreamFilterAdapter$SimpleHolder_ViewBinding(StreamFilterAdapter.SimpleHolder target, View source) {
    this.target = target;

    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.selectedCheck = Utils.findRequiredViewAsType(source, R.id.is_selected, "field 'selectedCheck'", SwitchCompat.class);
    // The divider is looked up as a plain View, so a view of any type with this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'serviceIcon'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StreamFilterAdapter.SimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
    target.selectedCheck = null;
    target.divider = null;
    target.serviceIcon = null;
    target.parent = null;
  }
}
