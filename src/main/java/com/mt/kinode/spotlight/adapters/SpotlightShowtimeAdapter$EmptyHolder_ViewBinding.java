/*
 * Extends the unsupported-showtime binding for the empty-result holder. The parent constructor
 * binds the shared time, filter and container views, and this constructor then adds the
 * no-showtime text. Unbinding clears its own field before calling the parent, and throws if it was
 * already unbound.
 */
package com.mt.kinode.spotlight.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SpotlightShowtimeAdapter$EmptyHolder_ViewBinding extends SpotlightShowtimeAdapter$UnsupportedShowtimeView_ViewBinding {
  private SpotlightShowtimeAdapter.EmptyHolder target;

  @UiThread
  public SpotlightShowtimeAdapter$EmptyHolder_ViewBinding(SpotlightShowtimeAdapter.EmptyHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.noShow = Utils.findRequiredViewAsType(source, R.id.no_showtime, "field 'noShow'", TextView.class);
  }

  @Override
  public void unbind() {
    SpotlightShowtimeAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noShow = null;

    super.unbind();
  }
}
