/*
 * Binds the basic item content layout, a RelativeLayout holding a poster image, a text view and a
 * WatchlistButton, to typed fields. Both inflate overloads delegate to bind. bind finds the
 * poster, text and watchlist children by ID and reuses the root as parentLayout. It throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public final class ItemBasicLayoutContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final WatchlistButton watchlist;

  private ItemBasicLayoutContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPoster, @NonNull TextView itemText,
      @NonNull RelativeLayout parentLayout, @NonNull WatchlistButton watchlist) {
    this.rootView = rootView;
    this.itemPoster = itemPoster;
    this.itemText = itemText;
    this.parentLayout = parentLayout;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_basic_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicLayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // parentLayout is the root itself, taken by a cast and not by a lookup. It can never be
      // missing, and it is the same object that getRoot returns. id is left unchanged because
      // nothing is searched here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.watchlist;
      // The result is assigned straight to WatchlistButton, so a view with this ID that has
      // another type fails with ClassCastException rather than null.
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      return new ItemBasicLayoutContentBinding((RelativeLayout) rootView, itemPoster, itemText,
          parentLayout, watchlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
