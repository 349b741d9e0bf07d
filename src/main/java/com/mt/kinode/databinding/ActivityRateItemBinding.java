/*
 * Binds the activity_rate_item layout, whose LinearLayout root is itself one of the exposed views,
 * alongside a Toolbar and a FrameLayout. Callers inflate through either overload or hand a tree to
 * bind. bind checks the two children in order and throws a NullPointerException naming the first
 * one absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  private ActivityRateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbarActionbar, @NonNull FrameLayout toolbarFrame) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves the failing id behind for the message
      // below.
      id = R.id.toolbarActionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field, so rootView and rootLayout end up
      // referring to one view.
      return new ActivityRateItemBinding((LinearLayout) rootView, rootLayout, toolbarActionbar,
          toolbarFrame);
    }
    // Converts the failing id to its resource name, so the exception names, say, id/toolbarFrame
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
