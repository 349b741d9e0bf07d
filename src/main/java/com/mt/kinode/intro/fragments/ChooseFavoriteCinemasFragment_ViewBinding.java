/*
 * ButterKnife binding that looks up recycler_view into cinemaList when it is constructed and
 * clears that field on unbind. Each binding can be released only once.
 */
package com.mt.kinode.intro.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ChooseFavoriteCinemasFragment_ViewBinding implements Unbinder {
  private ChooseFavoriteCinemasFragment target;

  public ChooseFavoriteCinemasFragment_ViewBinding(ChooseFavoriteCinemasFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a RecyclerView.
    target.cinemaList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'cinemaList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseFavoriteCinemasFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaList = null;
  }
}
