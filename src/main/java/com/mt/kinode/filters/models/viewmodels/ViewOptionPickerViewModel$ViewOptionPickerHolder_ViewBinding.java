/*
 * Fills a ViewOptionPickerViewModel.ViewOptionPickerHolder with the title, recycler view and clear
 * button found in an item view, and sets those three fields back to null on unbind. The view ids
 * are the same as the ones the tag cloud holder binds.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ViewOptionPickerViewModel$ViewOptionPickerHolder_ViewBinding implements Unbinder {
  private ViewOptionPickerViewModel.ViewOptionPickerHolder target;

  public ViewOptionPickerViewModel$ViewOptionPickerHolder_ViewBinding(
      ViewOptionPickerViewModel.ViewOptionPickerHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // clearButton is looked up as a required view even though the picker only ever hides it, so
    // the layout must still contain R.id.clear.
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewOptionPickerViewModel.ViewOptionPickerHolder target = this.target;
    // Repeating unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.clearButton = null;
  }
}
