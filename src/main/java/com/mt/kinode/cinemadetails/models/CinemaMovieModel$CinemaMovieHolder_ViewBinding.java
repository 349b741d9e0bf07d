/*
 * Connects a CinemaMovieHolder to its card layout by finding each annotated view in the inflated
 * source and storing it in the holder's fields. unbind later releases those views again.
 */
package com.mt.kinode.cinemadetails.models;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class CinemaMovieModel$CinemaMovieHolder_ViewBinding implements Unbinder {
  private CinemaMovieModel.CinemaMovieHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so a layout missing any of these six views cannot bind.
   */
  public CinemaMovieModel$CinemaMovieHolder_ViewBinding(CinemaMovieModel.CinemaMovieHolder target,
      View source) {
    this.target = target;

    target.movie = Utils.findRequiredViewAsType(source, R.id.basic_item_layout, "field 'movie'", BasicItemPoster.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
    target.movieGenre = Utils.findRequiredViewAsType(source, R.id.genre_date_duration_text, "field 'movieGenre'", TextView.class);
    target.movieImdb = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'movieImdb'", TextView.class);
    target.movieShowTimes = Utils.findRequiredViewAsType(source, R.id.movie_show_times, "field 'movieShowTimes'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    CinemaMovieModel.CinemaMovieHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movie = null;
    target.movieTitle = null;
    target.movieGenre = null;
    target.movieImdb = null;
    target.movieShowTimes = null;
    target.parentLayout = null;
  }
}
