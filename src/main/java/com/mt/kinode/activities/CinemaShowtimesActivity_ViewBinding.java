/*
 * Binds the activity's annotated view fields to the views with matching ids under a root view, and
 * clears them again on unbind. The one-argument constructor takes the window's decor view as root,
 * so the content view must already be set, as onCreate does before binding. Every lookup is
 * required: a missing id or a view of another type fails at bind time, and the error names the
 * field.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.R;

public class CinemaShowtimesActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private CinemaShowtimesActivity target;

  /**
   * Uses the decor view, which contains the whole activity layout, as the search root.
   */
  public CinemaShowtimesActivity_ViewBinding(CinemaShowtimesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each line looks up one id and casts to the field's type; the quoted field name only appears in
   * the error message when the lookup fails.
   */
  public CinemaShowtimesActivity_ViewBinding(CinemaShowtimesActivity target, View source) {
    this.target = target;

    target.showdatesView = Utils.findRequiredViewAsType(source, R.id.showdate_list, "field 'showdatesView'", ViewPager.class);
    target.cinemaList = Utils.findRequiredViewAsType(source, R.id.cinema_list, "field 'cinemaList'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleWhite = Utils.findRequiredViewAsType(source, R.id.title_white, "field 'titleWhite'", TextView.class);
    target.subtitleWhite = Utils.findRequiredViewAsType(source, R.id.subtitle_white, "field 'subtitleWhite'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.emptyMoviesListText = Utils.findRequiredViewAsType(source, R.id.empty_movies_text, "field 'emptyMoviesListText'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    target.floatingFavoriteButton = Utils.findRequiredViewAsType(source, R.id.fab_search, "field 'floatingFavoriteButton'", FloatingActionButton.class);
    target.showtimesHeaderWrapper = Utils.findRequiredViewAsType(source, R.id.showtimes_header_wrapper, "field 'showtimesHeaderWrapper'", LinearLayout.class);
    target.movieCount = Utils.findRequiredViewAsType(source, R.id.movie_count, "field 'movieCount'", TextView.class);
    target.filtersView = Utils.findRequiredViewAsType(source, R.id.filters_view, "field 'filtersView'", RecyclerView.class);
  }

  /**
   * Drops the target first and then nulls every bound field, so the activity's view fields are
   * null afterwards; a second call throws because the target is already gone.
   */
  @Override
  public void unbind() {
    CinemaShowtimesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showdatesView = null;
    target.cinemaList = null;
    target.appBarLayout = null;
    target.titleWhite = null;
    target.subtitleWhite = null;
    target.progressBar = null;
    target.btnMore = null;
    target.emptyMoviesListText = null;
    target.icBack = null;
    target.floatingFavoriteButton = null;
    target.showtimesHeaderWrapper = null;
    target.movieCount = null;
    target.filtersView = null;
  }
}
