/*
 * View binding for the activity_charts_list layout: inflate turns the layout into a view tree, and
 * bind finds the app bar, back icon, recycler view and two white title texts by id, exposing them
 * as non-null fields beside a LinearLayout root. Lookup stops at the first missing id and throws
 * NullPointerException naming it, so a partly bound object is never returned.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mt.kinode.R;

public final class ActivityChartsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleWhite;

  @NonNull
  public final TextView titleWhite;

  /**
   * Private, so instances come only from bind, after every child view was found.
   */
  private ActivityChartsListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView icBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleWhite, @NonNull TextView titleWhite) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.icBack = icBack;
    this.recyclerView = recyclerView;
    this.subtitleWhite = subtitleWhite;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_white;
      TextView subtitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWhite == null) {
        break missingId;
      }

      id = R.id.title_white;
      TextView titleWhite = ViewBindings.findChildViewById(rootView, id);
      if (titleWhite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityChartsListBinding((LinearLayout) rootView, appbar, icBack, recyclerView,
          subtitleWhite, titleWhite);
    }
    // Reached only through break; id then holds the first id not found, e.g. R.id.ic_back if the
    // app bar exists but the back icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
