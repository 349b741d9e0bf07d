/*
 * Binds the cast_view field of a DetailsElementActors on top of the base binding of
 * element_content. unbind clears this class's field first and then the parent's.
 */
package com.mt.kinode.views.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.details.views.TitleRecyclerView;

public class DetailsElementActors_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementActors target;

  @UiThread
  public DetailsElementActors_ViewBinding(DetailsElementActors target) {
    this(target, target);
  }

  @UiThread
  public DetailsElementActors_ViewBinding(DetailsElementActors target, View source) {
    // The parent binds element_content first, so a missing base view fails before cast_view is
    // looked up.
    super(target, source);

    this.target = target;

    target.castView = Utils.findRequiredViewAsType(source, R.id.cast_view, "field 'castView'", TitleRecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsElementActors target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling castView, the parent unbind clears elementContent and throws if it has already
    // run.
    target.castView = null;

    super.unbind();
  }
}
