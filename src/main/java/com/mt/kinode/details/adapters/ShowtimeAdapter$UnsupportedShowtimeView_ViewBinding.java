/*
 * Looks up the time, filter-value and container views of a showtime row by id and stores them in
 * the holder's package-visible fields. unbind nulls those fields so the holder stops referencing
 * the views.
 */
package com.mt.kinode.details.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ShowtimeAdapter$UnsupportedShowtimeView_ViewBinding implements Unbinder {

    private ShowtimeAdapter.UnsupportedShowtimeView target;

    public ShowtimeAdapter$UnsupportedShowtimeView_ViewBinding(ShowtimeAdapter.UnsupportedShowtimeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type.
        target.showTime = Utils.findRequiredViewAsType(source, R.id.showtime_hour, "field 'showTime'", TextView.class);
        target.filterValue = Utils.findRequiredViewAsType(source, R.id.filter_value, "field 'filterValue'", TextView.class);
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.showdate_item, "field 'itemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShowtimeAdapter.UnsupportedShowtimeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind hits the check above
        // instead of running twice.
        this.target = null;

        target.showTime = null;
        target.filterValue = null;
        target.itemContainer = null;
    }
}
