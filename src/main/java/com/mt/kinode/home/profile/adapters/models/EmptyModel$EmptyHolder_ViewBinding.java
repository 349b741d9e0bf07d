/*
 * Looks up the holder's message TextView by id in the constructor and stores it there; unbind
 * clears it and can run only once.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class EmptyModel$EmptyHolder_ViewBinding implements Unbinder {
  private EmptyModel.EmptyHolder target;

  public EmptyModel$EmptyHolder_ViewBinding(EmptyModel.EmptyHolder target, View source) {
    this.target = target;

    target.noItemsMessage = Utils.findRequiredViewAsType(source, R.id.no_items_message, "field 'noItemsMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyModel.EmptyHolder target = this.target;
    // target is nulled just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noItemsMessage = null;
  }
}
