/*
 * Looks up the row's result text view by id and stores it on a CategoryHolder, throwing with the
 * field name if it is missing or not a TextView; unbind clears it and throws if called twice.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class StreamFilterAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private StreamFilterAdapter.CategoryHolder target;

  public StreamFilterAdapter$CategoryHolder_ViewBinding(StreamFilterAdapter.CategoryHolder target, View source) {
    this.target = target;

    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamFilterAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
  }
}
