/*
 * Binds the cinema filter category row, a RelativeLayout root holding one result text view. Both
 * inflate overloads end in bind. bind looks up result by ID, and throws a NullPointerException
 * with the resource name if the text view is absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemCinemaFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView result;

  private ListItemCinemaFilterCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView result) {
    this.rootView = rootView;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCinemaFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCinemaFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cinema_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCinemaFilterCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.result;
      // Only descendants of the root are searched, and a missing result leaves the block with id
      // still set to R.id.result.
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied view is not a
      // RelativeLayout.
      return new ListItemCinemaFilterCategoryBinding((RelativeLayout) rootView, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
