/*
 * Looks up PosterActivity's back_btn and iv_poster_actor views and stores them in its fields,
 * throwing if either id is missing. unbind() clears them once and throws if called again. No
 * listeners are attached here, because PosterActivity sets its own click handler on the title.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", TextView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.iv_poster_actor, "field 'poster'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.poster = null;
  }
}
