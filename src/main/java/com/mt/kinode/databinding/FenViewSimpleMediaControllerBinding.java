/*
 * Binds the fen__view_simple_media_controller layout, whose root is a FensterTouchRoot, to typed
 * fields for its bottom area, progress SeekBar and two time TextViews. inflate inflates the layout
 * and hands the root to bind, which looks up the four children in order and throws naming the
 * first one absent. The root fills both rootView and mediaControllerTouchRoot.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.malmstein.fenster.view.FensterTouchRoot;
import com.mt.kinode.R;

public final class FenViewSimpleMediaControllerBinding implements ViewBinding {
  @NonNull
  private final FensterTouchRoot rootView;

  @NonNull
  public final LinearLayout fenMediaControllerBottomArea;

  @NonNull
  public final SeekBar fenMediaControllerProgress;

  @NonNull
  public final TextView fenMediaControllerTime;

  @NonNull
  public final TextView fenMediaControllerTimeCurrent;

  /**
   * Same object as rootView, filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final FensterTouchRoot mediaControllerTouchRoot;

  /**
   * Only bind calls this, and only after all four child views are found.
   */
  private FenViewSimpleMediaControllerBinding(@NonNull FensterTouchRoot rootView,
      @NonNull LinearLayout fenMediaControllerBottomArea,
      @NonNull SeekBar fenMediaControllerProgress, @NonNull TextView fenMediaControllerTime,
      @NonNull TextView fenMediaControllerTimeCurrent,
      @NonNull FensterTouchRoot mediaControllerTouchRoot) {
    this.rootView = rootView;
    this.fenMediaControllerBottomArea = fenMediaControllerBottomArea;
    this.fenMediaControllerProgress = fenMediaControllerProgress;
    this.fenMediaControllerTime = fenMediaControllerTime;
    this.fenMediaControllerTimeCurrent = fenMediaControllerTimeCurrent;
    this.mediaControllerTouchRoot = mediaControllerTouchRoot;
  }

  @Override
  @NonNull
  public FensterTouchRoot getRoot() {
    return rootView;
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so root is the layout root that bind
    // expects; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fen__view_simple_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fen__media_controller_bottom_area;
      LinearLayout fenMediaControllerBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (fenMediaControllerBottomArea == null) {
        break missingId;
      }

      id = R.id.fen__media_controller_progress;
      SeekBar fenMediaControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (fenMediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.fen__media_controller_time;
      TextView fenMediaControllerTime = ViewBindings.findChildViewById(rootView, id);
      if (fenMediaControllerTime == null) {
        break missingId;
      }

      id = R.id.fen__media_controller_time_current;
      TextView fenMediaControllerTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fenMediaControllerTimeCurrent == null) {
        break missingId;
      }

      // Requires the layout root to be a FensterTouchRoot; it runs after the four lookups, so a
      // missing child is reported before a wrong root type.
      FensterTouchRoot mediaControllerTouchRoot = (FensterTouchRoot) rootView;

      return new FenViewSimpleMediaControllerBinding((FensterTouchRoot) rootView,
          fenMediaControllerBottomArea, fenMediaControllerProgress, fenMediaControllerTime,
          fenMediaControllerTimeCurrent, mediaControllerTouchRoot);
    }
    // Example: if the progress SeekBar is absent, id stays R.id.fen__media_controller_progress and
    // the two time views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
