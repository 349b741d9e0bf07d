/*
 * Binds the bottom_navigation_view layout to typed final fields; its CoordinatorLayout root holds
 * a BottomAppBar, two Guidelines and five button/image pairs. The inflate overloads inflate the
 * layout and call bind. bind looks up thirteen descendants by id in a fixed order and uses the
 * root itself for container. The first missing id ends the search with a NullPointerException
 * naming it, so a binding exists only when every view was found.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.mt.kinode.R;

public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * The same object as rootView: bind takes it by casting the root instead of searching children,
   * so container and getRoot() are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * A FrameLayout, whereas the other four buttons are LinearLayouts; the view with this id in the
   * layout must match this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout inCinemasButton;

  @NonNull
  public final ImageView inCinemasImage;

  @NonNull
  public final LinearLayout newsButton;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout onDemandButton;

  @NonNull
  public final ImageView onDemandImage;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout spotlightButton;

  @NonNull
  public final ImageView spotlightImage;

  /**
   * Called only from bind, with container and rootView being the same CoordinatorLayout.
   */
  private BottomNavigationViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CoordinatorLayout container,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull FrameLayout inCinemasButton, @NonNull ImageView inCinemasImage,
      @NonNull LinearLayout newsButton, @NonNull ImageView newsImage,
      @NonNull LinearLayout onDemandButton, @NonNull ImageView onDemandImage,
      @NonNull LinearLayout profileButton, @NonNull ImageView profileImage,
      @NonNull LinearLayout spotlightButton, @NonNull ImageView spotlightImage) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.container = container;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.inCinemasButton = inCinemasButton;
    this.inCinemasImage = inCinemasImage;
    this.newsButton = newsButton;
    this.newsImage = newsImage;
    this.onDemandButton = onDemandButton;
    this.onDemandImage = onDemandImage;
    this.profileButton = profileButton;
    this.profileImage = profileImage;
    this.spotlightButton = spotlightButton;
    this.spotlightImage = spotlightImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to shape layout params; attaching happens separately
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Example: with guidelineRight absent, the bottom_app_bar and guidelineLeft checks pass, id
   * becomes R.id.guidelineRight, the null result breaks the block, and that name is thrown; later
   * ids such as spotlight_image are never checked.
   */
  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      // Cast after the bottom_app_bar check, so a missing app bar is reported before a wrong root
      // type would cause a ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.in_cinemas_button;
      FrameLayout inCinemasButton = ViewBindings.findChildViewById(rootView, id);
      if (inCinemasButton == null) {
        break missingId;
      }

      id = R.id.in_cinemas_image;
      ImageView inCinemasImage = ViewBindings.findChildViewById(rootView, id);
      if (inCinemasImage == null) {
        break missingId;
      }

      id = R.id.news_button;
      LinearLayout newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.on_demand_button;
      LinearLayout onDemandButton = ViewBindings.findChildViewById(rootView, id);
      if (onDemandButton == null) {
        break missingId;
      }

      id = R.id.on_demand_image;
      ImageView onDemandImage = ViewBindings.findChildViewById(rootView, id);
      if (onDemandImage == null) {
        break missingId;
      }

      id = R.id.profile_button;
      LinearLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.spotlight_button;
      LinearLayout spotlightButton = ViewBindings.findChildViewById(rootView, id);
      if (spotlightButton == null) {
        break missingId;
      }

      id = R.id.spotlight_image;
      ImageView spotlightImage = ViewBindings.findChildViewById(rootView, id);
      if (spotlightImage == null) {
        break missingId;
      }

      // rootView and container are passed as two arguments but are the same object.
      return new BottomNavigationViewBinding((CoordinatorLayout) rootView, bottomAppBar, container,
          guidelineLeft, guidelineRight, inCinemasButton, inCinemasImage, newsButton, newsImage,
          onDemandButton, onDemandImage, profileButton, profileImage, spotlightButton,
          spotlightImage);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
