/*
 * Assigns the single similar-items list view of a DetailsElementSimilar from its layout and clears
 * it on unbind. The superclass binding runs first on construction and last on release.
 */
package com.mt.kinode.views.details;

import android.view.View;

import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.details.views.TitleRecyclerView;

public class DetailsElementSimilar_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementSimilar target;

  public DetailsElementSimilar_ViewBinding(DetailsElementSimilar target) {
    this(target, target);
  }

  public DetailsElementSimilar_ViewBinding(DetailsElementSimilar target, View source) {
    super(target, source);

    this.target = target;

    target.similarMoviesList = Utils.findRequiredViewAsType(source, R.id.similar_movies_list, "field 'similarMoviesList'", TitleRecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsElementSimilar target = this.target;
    // A second unbind fails here because the target reference was dropped on the first call,
    // before the field was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.similarMoviesList = null;

    super.unbind();
  }
}
