/*
 * Gives typed access to the featured header item's title, image and two filter text views. The
 * inflate methods build the layout and pass its root to bind, which looks up each required child
 * by ID and hands the results to the private constructor. The root LinearLayout is also exposed as
 * container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cinemaFilterBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView sortFilterBtn;

  private ListItemFeaturedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cinemaFilterBtn, @NonNull LinearLayout container,
      @NonNull ImageView itemImage, @NonNull TextView itemTitle, @NonNull TextView sortFilterBtn) {
    this.rootView = rootView;
    this.cinemaFilterBtn = cinemaFilterBtn;
    this.container = container;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.sortFilterBtn = sortFilterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs, while the
    // parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.list_item_featured_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeaturedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being sought; for
    // example, id equals R.id.item_title when that view is absent.
    missingId: {
      id = R.id.cinema_filter_btn;
      TextView cinemaFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cinemaFilterBtn == null) {
        break missingId;
      }

      // container is the root itself, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.sort_filter_btn;
      TextView sortFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterBtn == null) {
        break missingId;
      }

      return new ListItemFeaturedHeaderBinding((LinearLayout) rootView, cinemaFilterBtn, container,
          itemImage, itemTitle, sortFilterBtn);
    }
    // Reached only by a break; resolves the numeric ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
