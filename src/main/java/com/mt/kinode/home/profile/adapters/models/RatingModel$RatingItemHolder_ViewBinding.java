/*
 * Connects a RatingModel.RatingItemHolder to its row: the constructor finds six required views by
 * id (more button, poster, title, comment, rating and a CardView) and stores them in the holder;
 * unbind clears target and then each of those fields.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class RatingModel$RatingItemHolder_ViewBinding implements Unbinder {
  private RatingModel.RatingItemHolder target;

  public RatingModel$RatingItemHolder_ViewBinding(RatingModel.RatingItemHolder target,
      View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    // Field names differ from the ids they read, for example moviePoster comes from item_poster;
    // each lookup throws if its view is missing or of another class.
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'moviePoster'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.movieComment = Utils.findRequiredViewAsType(source, R.id.movie_comment, "field 'movieComment'", TextView.class);
    target.movieRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'movieRating'", TextView.class);
    target.searchRowBox = Utils.findRequiredViewAsType(source, R.id.search_row_box, "field 'searchRowBox'", CardView.class);
  }

  @Override
  public void unbind() {
    RatingModel.RatingItemHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.moviePoster = null;
    target.movieTitle = null;
    target.movieComment = null;
    target.movieRating = null;
    target.searchRowBox = null;
  }
}
