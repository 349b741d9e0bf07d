/*
 * Binds the IMDb, user and watchlist rating boxes and texts of a DetailsElementRatings to its
 * fields by id. On unbind it nulls them before the base binding clears its own fields. The
 * one-argument constructor searches the target view itself.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementRatings_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementRatings target;

  public DetailsElementRatings_ViewBinding(DetailsElementRatings target) {
    this(target, target);
  }

  public DetailsElementRatings_ViewBinding(DetailsElementRatings target, View source) {
    super(target, source);

    this.target = target;

    // Throws if an id is missing or its view is not of the requested type, naming the field in the
    // message.
    target.imdbRatingBox = Utils.findRequiredViewAsType(source, R.id.imdb_rating_box, "field 'imdbRatingBox'", LinearLayout.class);
    target.imdbRating = Utils.findRequiredViewAsType(source, R.id.imdb_rating, "field 'imdbRating'", TextView.class);
    target.usersRatingBox = Utils.findRequiredViewAsType(source, R.id.users_rating_box, "field 'usersRatingBox'", LinearLayout.class);
    target.usersRatingNumber = Utils.findRequiredViewAsType(source, R.id.users_rating_number, "field 'usersRatingNumber'", TextView.class);
    target.usersRatingLabel = Utils.findRequiredViewAsType(source, R.id.users_rating_label, "field 'usersRatingLabel'", TextView.class);
    target.watchlistRatingCount = Utils.findRequiredViewAsType(source, R.id.watchlist_rating_count, "field 'watchlistRatingCount'", TextView.class);
    target.watchlistRatingLabel = Utils.findRequiredViewAsType(source, R.id.watchlist_rating_label, "field 'watchlistRatingLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementRatings target = this.target;
    // The first unbind nulls the reference, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imdbRatingBox = null;
    target.imdbRating = null;
    target.usersRatingBox = null;
    target.usersRatingNumber = null;
    target.usersRatingLabel = null;
    target.watchlistRatingCount = null;
    target.watchlistRatingLabel = null;

    // Runs after this class's fields are cleared, so the base binding is released last.
    super.unbind();
  }
}
