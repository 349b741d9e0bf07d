/*
 * Finds the activity's five views in the inflated layout by id, stores them in its fields, and
 * clears them again on unbind. The single-argument constructor searches the window's decor view,
 * so the content view has to be set before it is called.
 */
package com.mt.kinode.filters.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class FilterPickerActivity_ViewBinding implements Unbinder {
  private FilterPickerActivity target;

  public FilterPickerActivity_ViewBinding(FilterPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterPickerActivity_ViewBinding(FilterPickerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker_list, "field 'picker'", RecyclerView.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbarFrame, "field 'toolbarFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FilterPickerActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.save = null;
    target.parent = null;
    target.picker = null;
    target.toolbarFrame = null;
  }
}
