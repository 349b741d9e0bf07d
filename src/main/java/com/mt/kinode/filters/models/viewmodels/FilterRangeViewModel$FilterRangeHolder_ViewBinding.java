/*
 * Connects the FilterRangeHolder fields to the views of an inflated year-range layout, and
 * releases them again. The constructor looks up each view by id and casts it to the field's type,
 * failing if a view is missing. unbind clears every field and may succeed only once per binding.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

import io.apptik.widget.MultiSlider;

public class FilterRangeViewModel$FilterRangeHolder_ViewBinding implements Unbinder {
    private FilterRangeViewModel.FilterRangeHolder target;

    public FilterRangeViewModel$FilterRangeHolder_ViewBinding(FilterRangeViewModel.FilterRangeHolder target, View source) {
        this.target = target;

        // The quoted field names appear only in the error message raised when a lookup fails.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rangeStart = Utils.findRequiredViewAsType(source, R.id.range_start, "field 'rangeStart'", TextView.class);
        target.rangeEnd = Utils.findRequiredViewAsType(source, R.id.range_end, "field 'rangeEnd'", TextView.class);
        target.rangeSlider = Utils.findRequiredViewAsType(source, R.id.range_slider, "field 'rangeSlider'", MultiSlider.class);
    }

    @Override
    public void unbind() {
        FilterRangeViewModel.FilterRangeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rangeStart = null;
        target.rangeEnd = null;
        target.rangeSlider = null;
    }
}
