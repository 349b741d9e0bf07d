/*
 * Binds the bottom_sheet layout to typed fields: a LinearLayout root, the apps_layout group, and
 * three ImageView/LinearLayout pairs. The inflate overloads end in bind, which looks up seven
 * descendants by id and reuses the root as bottomSheet. A missing id stops the search and throws a
 * NullPointerException carrying its resource name.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appsLayout;

  /**
   * Same object as rootView; it is the root cast to LinearLayout, not a child found by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView chrome;

  @NonNull
  public final LinearLayout chromeLayout;

  @NonNull
  public final ImageView googleMaps;

  @NonNull
  public final LinearLayout googleMapsLayout;

  @NonNull
  public final ImageView hereMaps;

  @NonNull
  public final LinearLayout hereMapsLayout;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appsLayout,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView chrome,
      @NonNull LinearLayout chromeLayout, @NonNull ImageView googleMaps,
      @NonNull LinearLayout googleMapsLayout, @NonNull ImageView hereMaps,
      @NonNull LinearLayout hereMapsLayout) {
    this.rootView = rootView;
    this.appsLayout = appsLayout;
    this.bottomSheet = bottomSheet;
    this.chrome = chrome;
    this.chromeLayout = chromeLayout;
    this.googleMaps = googleMaps;
    this.googleMapsLayout = googleMapsLayout;
    this.hereMaps = hereMaps;
    this.hereMapsLayout = hereMapsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching is decided by attachToParent
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only here_maps_layout is absent, six lookups succeed, id ends at
   * R.id.here_maps_layout, and that name is reported; if several views are absent, the first in
   * this order is the one reported.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apps_layout;
      LinearLayout appsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsLayout == null) {
        break missingId;
      }

      // The root cast sits after the apps_layout check, so a missing apps_layout is reported as a
      // NullPointerException even when the root type is also wrong.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.chrome;
      ImageView chrome = ViewBindings.findChildViewById(rootView, id);
      if (chrome == null) {
        break missingId;
      }

      id = R.id.chrome_layout;
      LinearLayout chromeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chromeLayout == null) {
        break missingId;
      }

      id = R.id.google_maps;
      ImageView googleMaps = ViewBindings.findChildViewById(rootView, id);
      if (googleMaps == null) {
        break missingId;
      }

      id = R.id.google_maps_layout;
      LinearLayout googleMapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsLayout == null) {
        break missingId;
      }

      id = R.id.here_maps;
      ImageView hereMaps = ViewBindings.findChildViewById(rootView, id);
      if (hereMaps == null) {
        break missingId;
      }

      id = R.id.here_maps_layout;
      LinearLayout hereMapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hereMapsLayout == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as bottomSheet.
      return new BottomSheetBinding((LinearLayout) rootView, appsLayout, bottomSheet, chrome,
          chromeLayout, googleMaps, googleMapsLayout, hereMaps, hereMapsLayout);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
