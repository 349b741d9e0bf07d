/*
 * ButterKnife binding for CinemaShowdateView: it looks up the two texts, the divider and the item
 * layout by id, stores them in the target, and nulls them on unbind.
 */
package com.mt.kinode.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class CinemaShowdateView_ViewBinding implements Unbinder {
  private CinemaShowdateView target;

  @UiThread
  public CinemaShowdateView_ViewBinding(CinemaShowdateView target) {
    this(target, target);
  }

  @UiThread
  public CinemaShowdateView_ViewBinding(CinemaShowdateView target, View source) {
    this.target = target;

    target.dayNum = Utils.findRequiredViewAsType(source, R.id.day_num, "field 'dayNum'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'dayText'", TextView.class);
    // The divider is fetched as a plain View because only its visibility is changed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.showdateItem = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'showdateItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaShowdateView target = this.target;
    // Calling unbind a second time throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayNum = null;
    target.dayText = null;
    target.divider = null;
    target.showdateItem = null;
  }
}
