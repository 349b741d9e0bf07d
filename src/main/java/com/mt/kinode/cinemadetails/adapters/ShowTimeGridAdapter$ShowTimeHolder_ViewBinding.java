/*
 * Connects a ShowTimeGridAdapter.ShowTimeHolder to its row layout by looking up three views by id
 * and storing them in the holder's fields. The constructor binds them at once; unbind clears those
 * fields and may be called only once.
 */
package com.mt.kinode.cinemadetails.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ShowTimeGridAdapter$ShowTimeHolder_ViewBinding implements Unbinder {
  private ShowTimeGridAdapter.ShowTimeHolder target;

  public ShowTimeGridAdapter$ShowTimeHolder_ViewBinding(ShowTimeGridAdapter.ShowTimeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.showTime = Utils.findRequiredViewAsType(source, R.id.showtime_hour, "field 'showTime'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'itemContainer'", FrameLayout.class);
    target.filterValue = Utils.findRequiredViewAsType(source, R.id.filter_value, "field 'filterValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTimeGridAdapter.ShowTimeHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showTime = null;
    target.itemContainer = null;
    target.filterValue = null;
  }
}
