/*
 * Binds the coming-soon element's four views by id when constructed and clears them again on
 * unbind, after the parent binding has handled the shared views.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementComingSoon_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementComingSoon target;

  /**
   * The element is itself the view hierarchy, so it serves as both the target and the root to
   * search.
   */
  public DetailsElementComingSoon_ViewBinding(DetailsElementComingSoon target) {
    this(target, target);
  }

  public DetailsElementComingSoon_ViewBinding(DetailsElementComingSoon target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.comingSoonMovieOpensText = Utils.findRequiredViewAsType(source, R.id.coming_soon_movie_opens_text, "field 'comingSoonMovieOpensText'", TextView.class);
    target.comingSoonText = Utils.findRequiredViewAsType(source, R.id.coming_soon_text, "field 'comingSoonText'", TextView.class);
    target.notifyMeText = Utils.findRequiredViewAsType(source, R.id.notify_me_text, "field 'notifyMeText'", TextView.class);
    target.notifyMeParent = Utils.findRequiredViewAsType(source, R.id.notify_parent, "field 'notifyMeParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailsElementComingSoon target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comingSoonMovieOpensText = null;
    target.comingSoonText = null;
    target.notifyMeText = null;
    target.notifyMeParent = null;

    super.unbind();
  }
}
