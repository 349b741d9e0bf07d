/*
 * Gives typed access to the viewmodel_tagcloud layout: a LinearLayout root containing a clear text
 * view, a RecyclerView and a title. inflate builds the layout and hands it to bind, which resolves
 * the three ids in turn. bind returns a binding only when all three are found and otherwise throws
 * naming the first missing one.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ViewmodelTagcloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; a view of another class under clear makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView clear;

  /**
   * bind only stores this reference, so the caller must set an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ViewmodelTagcloudBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewmodelTagcloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the manual addView.
   */
  @NonNull
  public static ViewmodelTagcloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewmodel_tagcloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewmodelTagcloudBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    // Order is clear, recycler_view, title; the first id whose lookup returns null is the one
    // reported.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children exist by here; the root is then cast to LinearLayout.
      return new ViewmodelTagcloudBinding((LinearLayout) rootView, clear, recyclerView, title);
    }
    // Only a break reaches this line, with id holding the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
