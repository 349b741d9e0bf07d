/*
 * Gives typed access to a movie card item's genre, rating, poster, title and actors views and the
 * ConstraintLayout holding them, under a CardView root. Inflate builds the layout and passes its
 * root to bind, which finds the six children by ID and stores them through the private
 * constructor. Any missing child ends binding with an exception naming that ID.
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

public final class ListItemMovieCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemGenre;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final ConstraintLayout searchRowBox;

  @NonNull
  public final BasicItemPoster searchRowItemPoster;

  @NonNull
  public final TextView searchRowItemTitle;

  @NonNull
  public final TextView searchRowMovieActors;

  private ListItemMovieCardBinding(@NonNull CardView rootView, @NonNull TextView itemGenre,
      @NonNull TextView itemRating, @NonNull ConstraintLayout searchRowBox,
      @NonNull BasicItemPoster searchRowItemPoster, @NonNull TextView searchRowItemTitle,
      @NonNull TextView searchRowMovieActors) {
    this.rootView = rootView;
    this.itemGenre = itemGenre;
    this.itemRating = itemRating;
    this.searchRowBox = searchRowBox;
    this.searchRowItemPoster = searchRowItemPoster;
    this.searchRowItemTitle = searchRowItemTitle;
    this.searchRowMovieActors = searchRowMovieActors;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the CardView root, not the parent; the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.list_item_movie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMovieCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups sets id first, then breaks on null; for example, if only
    // search_row_movie_actors is absent, the five earlier lookups succeed and the error reports
    // that ID.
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

      id = R.id.search_row_box;
      ConstraintLayout searchRowBox = ViewBindings.findChildViewById(rootView, id);
      if (searchRowBox == null) {
        break missingId;
      }

      id = R.id.search_row_item_poster;
      // The lookup's return type is inferred from the variable, so a view with this ID that is not
      // a BasicItemPoster fails with ClassCastException instead of the missing-ID error.
      BasicItemPoster searchRowItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (searchRowItemPoster == null) {
        break missingId;
      }

      id = R.id.search_row_item_title;
      TextView searchRowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRowItemTitle == null) {
        break missingId;
      }

      id = R.id.search_row_movie_actors;
      TextView searchRowMovieActors = ViewBindings.findChildViewById(rootView, id);
      if (searchRowMovieActors == null) {
        break missingId;
      }

      return new ListItemMovieCardBinding((CardView) rootView, itemGenre, itemRating, searchRowBox,
          searchRowItemPoster, searchRowItemTitle, searchRowMovieActors);
    }
    // Reached only by a break; the resource name of the missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
