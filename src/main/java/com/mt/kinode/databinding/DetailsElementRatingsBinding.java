/*
 * Binds a layout rooted at a LinearLayout and exposes three LinearLayout fields and six TextView
 * fields, grouped by a shared prefix, as final fields. inflate builds the tree and passes its root
 * to bind. bind looks up nine descendants in a fixed order and builds the binding only after all
 * are present. At the first absent id it throws a NullPointerException with that id's resource
 * name.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementRatingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is separate from the three box fields, which are looked up
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imdbRating;

  /**
   * Each box and its two TextViews are found separately from the root, so bind does not check that
   * the text views actually sit inside their box.
   */
  @NonNull
  public final LinearLayout imdbRatingBox;

  @NonNull
  public final TextView imdbRatingLabel;

  @NonNull
  public final LinearLayout usersRatingBox;

  @NonNull
  public final TextView usersRatingLabel;

  @NonNull
  public final TextView usersRatingNumber;

  @NonNull
  public final LinearLayout watchlistRatingBox;

  @NonNull
  public final TextView watchlistRatingCount;

  @NonNull
  public final TextView watchlistRatingLabel;

  private DetailsElementRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imdbRating, @NonNull LinearLayout imdbRatingBox,
      @NonNull TextView imdbRatingLabel, @NonNull LinearLayout usersRatingBox,
      @NonNull TextView usersRatingLabel, @NonNull TextView usersRatingNumber,
      @NonNull LinearLayout watchlistRatingBox, @NonNull TextView watchlistRatingCount,
      @NonNull TextView watchlistRatingLabel) {
    this.rootView = rootView;
    this.imdbRating = imdbRating;
    this.imdbRatingBox = imdbRatingBox;
    this.imdbRatingLabel = imdbRatingLabel;
    this.usersRatingBox = usersRatingBox;
    this.usersRatingLabel = usersRatingLabel;
    this.usersRatingNumber = usersRatingNumber;
    this.watchlistRatingBox = watchlistRatingBox;
    this.watchlistRatingCount = watchlistRatingCount;
    this.watchlistRatingLabel = watchlistRatingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores layout parameters declared on the XML root, and the view
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DetailsElementRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the layout's own root and never parent; attaching on
    // the next line instead keeps the value passed to bind the LinearLayout root.
    View root = inflater.inflate(R.layout.details_element_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementRatingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the throw below reports the earliest
    // missing view in this order, for example R.id.users_rating_box when the three imdb views
    // exist but users_rating_box does not.
    missingId: {
      id = R.id.imdb_rating;
      TextView imdbRating = ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
        break missingId;
      }

      id = R.id.imdb_rating_box;
      LinearLayout imdbRatingBox = ViewBindings.findChildViewById(rootView, id);
      if (imdbRatingBox == null) {
        break missingId;
      }

      id = R.id.imdb_rating_label;
      TextView imdbRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (imdbRatingLabel == null) {
        break missingId;
      }

      id = R.id.users_rating_box;
      LinearLayout usersRatingBox = ViewBindings.findChildViewById(rootView, id);
      if (usersRatingBox == null) {
        break missingId;
      }

      id = R.id.users_rating_label;
      TextView usersRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (usersRatingLabel == null) {
        break missingId;
      }

      id = R.id.users_rating_number;
      TextView usersRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (usersRatingNumber == null) {
        break missingId;
      }

      id = R.id.watchlist_rating_box;
      LinearLayout watchlistRatingBox = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRatingBox == null) {
        break missingId;
      }

      id = R.id.watchlist_rating_count;
      TextView watchlistRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRatingCount == null) {
        break missingId;
      }

      id = R.id.watchlist_rating_label;
      TextView watchlistRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRatingLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; neighbours of the same type, such as
      // the last two TextViews, would still compile if swapped, so keep this call in step with the
      // constructor.
      return new DetailsElementRatingsBinding((LinearLayout) rootView, imdbRating, imdbRatingBox,
          imdbRatingLabel, usersRatingBox, usersRatingLabel, usersRatingNumber, watchlistRatingBox,
          watchlistRatingCount, watchlistRatingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
