/*
 * Binds the search_row_item layout, whose root is a CardView, to typed fields for a search row:
 * title, genre, rating and type texts, a BasicItemPoster and an inner ConstraintLayout box.
 * inflate creates the view tree and hands it to bind; bind checks six child IDs in order and stops
 * at the first absent one with a NullPointerException naming it. No public field refers to the
 * root; it is reachable only through getRoot.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public final class SearchRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemGenre;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final ConstraintLayout searchRowBox;

  @NonNull
  public final BasicItemPoster searchRowItemPoster;

  @NonNull
  public final TextView searchRowItemTitle;

  private SearchRowItemBinding(@NonNull CardView rootView, @NonNull TextView itemGenre,
      @NonNull TextView itemRating, @NonNull TextView itemType,
      @NonNull ConstraintLayout searchRowBox, @NonNull BasicItemPoster searchRowItemPoster,
      @NonNull TextView searchRowItemTitle) {
    this.rootView = rootView;
    this.itemGenre = itemGenre;
    this.itemRating = itemRating;
    this.itemType = itemType;
    this.searchRowBox = searchRowBox;
    this.searchRowItemPoster = searchRowItemPoster;
    this.searchRowItemTitle = searchRowItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params suit it; the attach itself happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the exception message after a break names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.item_genre;
      TextView itemGenre = ViewBindings.findChildViewById(rootView, id);
      if (itemGenre == null) {
        break missingId;
      }

      id = R.id.item_rating;
      TextView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.search_row_box;
      ConstraintLayout searchRowBox = ViewBindings.findChildViewById(rootView, id);
      if (searchRowBox == null) {
        break missingId;
      }

      id = R.id.search_row_item_poster;
      // The lookup's generic result is assigned to BasicItemPoster, so a view with this ID but of
      // another type fails with ClassCastException rather than with the missing-ID error.
      BasicItemPoster searchRowItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (searchRowItemPoster == null) {
        break missingId;
      }

      id = R.id.search_row_item_title;
      TextView searchRowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRowItemTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup has succeeded.
      return new SearchRowItemBinding((CardView) rootView, itemGenre, itemRating, itemType,
          searchRowBox, searchRowItemPoster, searchRowItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
