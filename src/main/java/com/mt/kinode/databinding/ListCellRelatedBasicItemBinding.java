/*
 * Wraps a layout whose root is an ItemBasicLayout. The binding exposes that same view twice, as
 * getRoot and as basicItemLayout. bind does no child lookups: it only checks for null and casts,
 * so an inflated view of any other type fails with ClassCastException.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;
import com.mt.kinode.details.views.ItemBasicLayout;

public final class ListCellRelatedBasicItemBinding implements ViewBinding {
  @NonNull
  private final ItemBasicLayout rootView;

  @NonNull
  public final ItemBasicLayout basicItemLayout;

  private ListCellRelatedBasicItemBinding(@NonNull ItemBasicLayout rootView,
      @NonNull ItemBasicLayout basicItemLayout) {
    this.rootView = rootView;
    this.basicItemLayout = basicItemLayout;
  }

  @Override
  @NonNull
  public ItemBasicLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellRelatedBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellRelatedBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_related_basic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellRelatedBasicItemBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored silently.
    // The check makes bind fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ItemBasicLayout basicItemLayout = (ItemBasicLayout) rootView;

    // Both arguments are the same object, so basicItemLayout == getRoot() always holds.
    return new ListCellRelatedBasicItemBinding((ItemBasicLayout) rootView, basicItemLayout);
  }
}
