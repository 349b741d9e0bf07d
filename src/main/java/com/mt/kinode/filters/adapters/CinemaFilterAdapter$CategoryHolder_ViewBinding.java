/*
 * Attaches the category row's single text view to its holder and detaches it on unbind. The lookup
 * fails at once if the inflated row lacks that view id, and unbind may run only once per binding.
 */
package com.mt.kinode.filters.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaFilterAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CinemaFilterAdapter.CategoryHolder target;

  public CinemaFilterAdapter$CategoryHolder_ViewBinding(CinemaFilterAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    CinemaFilterAdapter.CategoryHolder target = this.target;
    // A second unbind finds target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
  }
}
