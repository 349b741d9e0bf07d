/*
 * Binds the grid item layout for a basic item: a poster image, three text views (text, genre,
 * rating), a label view and a watchlist button inside a relative-layout root. bind resolves six
 * children by ID and reuses the root as parentLayout, so parentLayout and getRoot() return the
 * same object. Any absent child stops bind with a NullPointerException naming it; otherwise the
 * constructor stores each reference.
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
import com.mt.kinode.views.LabelView;
import com.mt.kinode.views.WatchlistButton;

public final class BasicItemGridItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGenre;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The lookup's inferred type must match the class declared in the layout, or the assignment in
   * bind throws ClassCastException at runtime.
   */
  @NonNull
  public final LabelView textLabel;

  @NonNull
  public final WatchlistButton watchlist;

  private BasicItemGridItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGenre, @NonNull ImageView itemPoster, @NonNull TextView itemRating,
      @NonNull TextView itemText, @NonNull RelativeLayout parentLayout,
      @NonNull LabelView textLabel, @NonNull WatchlistButton watchlist) {
    this.rootView = rootView;
    this.itemGenre = itemGenre;
    this.itemPoster = itemPoster;
    this.itemRating = itemRating;
    this.itemText = itemText;
    this.parentLayout = parentLayout;
    this.textLabel = textLabel;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicItemGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicItemGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens before bind; the lookups still run only within the new
    // root's subtree.
    View root = inflater.inflate(R.layout.basic_item_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicItemGridItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id serves only the error message. A successful lookup leaves it set, and the next step
    // overwrites it.
    missingId: {
      id = R.id.item_genre;
      TextView itemGenre = ViewBindings.findChildViewById(rootView, id);
      if (itemGenre == null) {
        break missingId;
      }

      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      id = R.id.item_rating;
      TextView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // There is no lookup here: parentLayout is the root itself, so it cannot be absent and id is
      // not updated. A failure at the next step still reports R.id.text_label. The cast runs after
      // four lookups, so a root that is not a RelativeLayout throws ClassCastException only once
      // those four children are found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_label;
      LabelView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.watchlist;
      WatchlistButton watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // rootView is cast twice, once above for parentLayout and once here; both casts yield the
      // same RelativeLayout.
      return new BasicItemGridItemViewBinding((RelativeLayout) rootView, itemGenre, itemPoster,
          itemRating, itemText, parentLayout, textLabel, watchlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
