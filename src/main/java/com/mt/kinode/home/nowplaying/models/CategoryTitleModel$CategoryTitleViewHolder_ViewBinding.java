/*
 * Connects CategoryTitleViewHolder's title field to the TextView with id title in a bound view,
 * and clears it again on unbind.
 */
package com.mt.kinode.home.nowplaying.models;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CategoryTitleModel$CategoryTitleViewHolder_ViewBinding implements Unbinder {
  private CategoryTitleModel.CategoryTitleViewHolder target;

  public CategoryTitleModel$CategoryTitleViewHolder_ViewBinding(CategoryTitleModel.CategoryTitleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id, or if that view is not
    // a TextView.
    target.titleOfCategory = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleOfCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryTitleModel.CategoryTitleViewHolder target = this.target;
    // Unbinding a second time fails, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOfCategory = null;
  }
}
