/*
 * Binds the single title TextView of a RoleTitleModel holder from the inflated header view and
 * clears it on unbind. The lookup throws if the title view is missing or of the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package com.mt.kinode.persons.models;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class RoleTitleModel$RoleTitleModelHolder_ViewBinding implements Unbinder {
  private RoleTitleModel.RoleTitleModelHolder target;

  public RoleTitleModel$RoleTitleModelHolder_ViewBinding(RoleTitleModel.RoleTitleModelHolder target,
      View source) {
    this.target = target;

    target.titleOfCategory = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleOfCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    RoleTitleModel.RoleTitleModelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOfCategory = null;
  }
}
