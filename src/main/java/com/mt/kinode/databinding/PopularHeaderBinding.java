/*
 * Binds the popular_header layout, holding typed references to a root LinearLayout, a nested
 * container LinearLayout, an image and four TextViews, two of which are filter buttons. The
 * inflate overloads build the tree and defer to bind. bind looks up all six children by id in
 * field order. It throws a NullPointerException naming the first one absent, or returns an
 * instance with every field non-null.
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

public final class PopularHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cinemaFilterBtn;

  /**
   * A child looked up by the container id, not the root. bind casts the root separately, so this
   * field and getRoot() are different views.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView sortFilterBtn;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private PopularHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView cinemaFilterBtn,
      @NonNull LinearLayout container, @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull TextView sortFilterBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cinemaFilterBtn = cinemaFilterBtn;
    this.container = container;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.sortFilterBtn = sortFilterBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header's own root. addView attaches it
    // afterwards when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popular_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first lookup; when several ids are missing the error names whichever comes first in
      // this order, starting with cinema_filter_btn.
      TextView cinemaFilterBtn = ViewBindings.findChildViewById(rootView, R.id.cinema_filter_btn);
      if (cinemaFilterBtn == null) {
        id = R.id.cinema_filter_btn;
        break missingId;
      }

      // A view under container that is not a LinearLayout throws ClassCastException here, because
      // the generic lookup's result is cast on assignment.
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        id = R.id.item_image;
        break missingId;
      }

      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      TextView sortFilterBtn = ViewBindings.findChildViewById(rootView, R.id.sort_filter_btn);
      if (sortFilterBtn == null) {
        id = R.id.sort_filter_btn;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Cast of the root throws ClassCastException when bind was handed a view that is not a
      // LinearLayout.
      return new PopularHeaderBinding((LinearLayout) rootView, cinemaFilterBtn, container, itemImage,
          itemTitle, sortFilterBtn, title);
    }
    // id holds the first missing view's resource, set just before the break; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
