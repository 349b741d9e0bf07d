/*
 * Binds the ad item layout: a relative-layout root with a divider view and two frame layouts, an
 * outer wrapper and an inner container. Both inflate overloads hand their root to bind, which
 * requires all three children and throws on the first one it lacks. Callers then read the public
 * final fields.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View publisherAdViewBottomDivider;

  @NonNull
  public final FrameLayout publisherAdViewContainer;

  @NonNull
  public final FrameLayout publisherAdViewContainerWrapper;

  private AdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View publisherAdViewBottomDivider,
      @NonNull FrameLayout publisherAdViewContainer,
      @NonNull FrameLayout publisherAdViewContainerWrapper) {
    this.rootView = rootView;
    this.publisherAdViewBottomDivider = publisherAdViewBottomDivider;
    this.publisherAdViewContainer = publisherAdViewContainer;
    this.publisherAdViewContainerWrapper = publisherAdViewContainerWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the View returned here is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order matters only for reporting. If both the container and the wrapper are absent, id is
    // left at R.id.publisher_ad_view_container, because that check runs first.
    missingId: {
      id = R.id.publisher_ad_view_bottom_divider;
      View publisherAdViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewBottomDivider == null) {
        break missingId;
      }

      id = R.id.publisher_ad_view_container;
      FrameLayout publisherAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewContainer == null) {
        break missingId;
      }

      id = R.id.publisher_ad_view_container_wrapper;
      FrameLayout publisherAdViewContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewContainerWrapper == null) {
        break missingId;
      }

      // Only the root needs a cast; the children already have their field types from the typed
      // lookup.
      return new AdItemBinding((RelativeLayout) rootView, publisherAdViewBottomDivider,
          publisherAdViewContainer, publisherAdViewContainerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
