/*
 * Wraps a layout whose root is a single TextView, so bind finds no children and exposes that view
 * as both root and emptyText.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;

public final class ListItemQuickPickEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyText;

  private ListItemQuickPickEmptyBinding(@NonNull TextView rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickPickEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickPickEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the TextView root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_quick_pick_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickPickEmptyBinding bind(@NonNull View rootView) {
    // The only failure paths: a null root throws here, and a root that is not a TextView throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyText and the root are the same object.
    TextView emptyText = (TextView) rootView;

    return new ListItemQuickPickEmptyBinding((TextView) rootView, emptyText);
  }
}
