/*
 * Binds the cinema_movie_item layout to typed fields: a BasicItemPoster, title, rating and
 * genre/date/duration TextViews, a show-times RecyclerView, and the CardView root. The root
 * reaches callers twice, through getRoot and through parentLayout. bind resolves the views once,
 * in a fixed order, and an absent view stops construction with a NullPointerException that carries
 * its resource name.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public final class CinemaMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BasicItemPoster basicItemLayout;

  @NonNull
  public final TextView genreDateDurationText;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView movieShowTimes;

  /**
   * Same object as rootView, assigned in bind from the root itself rather than found by ID.
   */
  @NonNull
  public final CardView parentLayout;

  private CinemaMovieItemBinding(@NonNull CardView rootView,
      @NonNull BasicItemPoster basicItemLayout, @NonNull TextView genreDateDurationText,
      @NonNull TextView itemRating, @NonNull TextView itemTitle,
      @NonNull RecyclerView movieShowTimes, @NonNull CardView parentLayout) {
    this.rootView = rootView;
    this.basicItemLayout = basicItemLayout;
    this.genreDateDurationText = genreDateDurationText;
    this.itemRating = itemRating;
    this.itemTitle = itemTitle;
    this.movieShowTimes = movieShowTimes;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CinemaMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CinemaMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the CardView its layout params but returns
    // the card itself; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.cinema_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CinemaMovieItemBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.basic_item_layout;
      // findChildViewById returns whatever view type is expected, so a view with this ID that is
      // not a BasicItemPoster throws ClassCastException at this assignment instead of taking the
      // missing-ID path.
      BasicItemPoster basicItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicItemLayout == null) {
        break missingId;
      }

      id = R.id.genre_date_duration_text;
      TextView genreDateDurationText = ViewBindings.findChildViewById(rootView, id);
      if (genreDateDurationText == null) {
        break missingId;
      }

      id = R.id.item_rating;
      TextView itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.movie_show_times;
      RecyclerView movieShowTimes = ViewBindings.findChildViewById(rootView, id);
      if (movieShowTimes == null) {
        break missingId;
      }

      // Needs no lookup and runs only after all five children are found, so a root that is not a
      // CardView is reported only when every ID is present.
      CardView parentLayout = (CardView) rootView;

      return new CinemaMovieItemBinding((CardView) rootView, basicItemLayout, genreDateDurationText,
          itemRating, itemTitle, movieShowTimes, parentLayout);
    }
    // For example, if movie_show_times is the first absent view, the message ends with that view's
    // full resource name, because id was set just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
