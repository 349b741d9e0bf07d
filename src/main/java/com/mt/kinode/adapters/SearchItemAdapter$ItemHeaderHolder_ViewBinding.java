/*
 * Looks up the header row's divider and title views in a row view and stores them on an
 * ItemHeaderHolder, on top of the common row fields its superclass binds; unbind clears them
 * again.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SearchItemAdapter$ItemHeaderHolder_ViewBinding extends SearchItemAdapter$ItemHolder_ViewBinding {
  private SearchItemAdapter.ItemHeaderHolder target;

  public SearchItemAdapter$ItemHeaderHolder_ViewBinding(SearchItemAdapter.ItemHeaderHolder target, View source) {
    super(target, source);

    this.target = target;

    target.categoryDivider = Utils.findRequiredView(source, R.id.category_divider, "field 'categoryDivider'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.ItemHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryDivider = null;
    target.headerTitle = null;

    // Runs after this class has nulled its own two fields; the superclass keeps its own target
    // reference and checks it separately before clearing the shared row fields.
    super.unbind();
  }
}
