/*
 * Binds the ad slot's layout: inflate creates it, and bind requires one FrameLayout container
 * inside the FrameLayout root. The container is the binding's only exposed view, and its absence
 * throws rather than producing a partial binding.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout publisherAdViewContainer;

  private DetailsElementAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout publisherAdViewContainer) {
    this.rootView = rootView;
    this.publisherAdViewContainer = publisherAdViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than parent. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.details_element_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementAdBinding bind(@NonNull View rootView) {
    int id;
    // The container is searched among rootView's descendants. If it is not found, the exception
    // reports publisher_ad_view_container by name.
    missingId: {
      id = R.id.publisher_ad_view_container;
      FrameLayout publisherAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewContainer == null) {
        break missingId;
      }

      // Both the root and the container must be FrameLayouts; a different root type makes this
      // cast throw.
      return new DetailsElementAdBinding((FrameLayout) rootView, publisherAdViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
