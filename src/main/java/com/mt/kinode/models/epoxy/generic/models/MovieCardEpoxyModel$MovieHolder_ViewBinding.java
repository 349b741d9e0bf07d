/*
 * Looks up the views of a MovieCardEpoxyModel.MovieHolder inside an inflated row, stores them in
 * the holder's fields, and clears those fields again on unbind. The constructor does every lookup
 * at once, so the source view must contain all six ids with matching view types. unbind may run
 * only once per binding.
 */
package com.mt.kinode.models.epoxy.generic.models;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class MovieCardEpoxyModel$MovieHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MovieCardEpoxyModel.MovieHolder target;

  public MovieCardEpoxyModel$MovieHolder_ViewBinding(MovieCardEpoxyModel.MovieHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.search_row_item_poster, "field 'moviePoster'", BasicItemPoster.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.search_row_item_title, "field 'movieTitle'", TextView.class);
    target.movieActors = Utils.findRequiredViewAsType(source, R.id.search_row_movie_actors, "field 'movieActors'", TextView.class);
    target.movieGenre = Utils.findRequiredViewAsType(source, R.id.item_genre, "field 'movieGenre'", TextView.class);
    target.movieRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'movieRating'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.search_row_box, "field 'itemView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MovieCardEpoxyModel.MovieHolder target = this.target;
    // A second call finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moviePoster = null;
    target.movieTitle = null;
    target.movieActors = null;
    target.movieGenre = null;
    target.movieRating = null;
    target.itemView = null;
  }
}
