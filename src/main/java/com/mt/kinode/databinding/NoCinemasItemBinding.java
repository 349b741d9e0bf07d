/*
 * Wraps the no_cinemas_item layout and holds typed references to its root LinearLayout and its
 * divider view. Both inflate overloads end in bind, and a view that is already inflated can be
 * passed to bind directly. bind is the one place that checks the required child exists and builds
 * an instance.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class NoCinemasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout showdateItem;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private NoCinemasItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout showdateItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.showdateItem = showdateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCinemasItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so
    // layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCinemasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.no_cinemas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCinemasItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // showdateItem is the root view itself, so it and getRoot() are the same object. The cast
      // throws ClassCastException if the view given to bind is not a LinearLayout.
      LinearLayout showdateItem = (LinearLayout) rootView;

      return new NoCinemasItemBinding((LinearLayout) rootView, divider, showdateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
