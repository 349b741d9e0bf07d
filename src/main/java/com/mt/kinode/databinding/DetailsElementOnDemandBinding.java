/*
 * Binds a layout rooted at a FrameLayout and exposes two LinearLayout containers and five
 * TextViews as final fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up seven descendants by id in a fixed order and constructs the binding only when every one
 * is found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementOnDemandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two LinearLayout fields are exposed as ViewGroups a caller can add children to; the
   * binding only holds the references and keeps no record of what is added.
   */
  @NonNull
  public final LinearLayout buyItemsContainer;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final TextView noRentText;

  @NonNull
  public final TextView noStreamingText;

  @NonNull
  public final LinearLayout rentItemsContainer;

  @NonNull
  public final TextView streamRentSubtitle;

  @NonNull
  public final TextView streamTitle;

  private DetailsElementOnDemandBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buyItemsContainer, @NonNull TextView buyTitle,
      @NonNull TextView noRentText, @NonNull TextView noStreamingText,
      @NonNull LinearLayout rentItemsContainer, @NonNull TextView streamRentSubtitle,
      @NonNull TextView streamTitle) {
    this.rootView = rootView;
    this.buyItemsContainer = buyItemsContainer;
    this.buyTitle = buyTitle;
    this.noRentText = noRentText;
    this.noStreamingText = noStreamingText;
    this.rentItemsContainer = rentItemsContainer;
    this.streamRentSubtitle = streamRentSubtitle;
    this.streamTitle = streamTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent while still returning the FrameLayout root that bind needs; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_element_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; that is checked only by the cast at construction, after all
   * lookups succeed, so a root of another type with every id present fails with
   * ClassCastException.
   */
  @NonNull
  public static DetailsElementOnDemandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_items_container;
      LinearLayout buyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyItemsContainer == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.no_rent_text;
      TextView noRentText = ViewBindings.findChildViewById(rootView, id);
      if (noRentText == null) {
        break missingId;
      }

      id = R.id.no_streaming_text;
      TextView noStreamingText = ViewBindings.findChildViewById(rootView, id);
      if (noStreamingText == null) {
        break missingId;
      }

      id = R.id.rent_items_container;
      LinearLayout rentItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentItemsContainer == null) {
        break missingId;
      }

      id = R.id.stream_rent_subtitle;
      TextView streamRentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (streamRentSubtitle == null) {
        break missingId;
      }

      id = R.id.stream_title;
      TextView streamTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamTitle == null) {
        break missingId;
      }

      return new DetailsElementOnDemandBinding((FrameLayout) rootView, buyItemsContainer, buyTitle,
          noRentText, noStreamingText, rentItemsContainer, streamRentSubtitle, streamTitle);
    }
    // Reached only by a break, with id naming the first missing view, for example
    // R.id.no_rent_text when buy_items_container and buy_title exist but no_rent_text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
