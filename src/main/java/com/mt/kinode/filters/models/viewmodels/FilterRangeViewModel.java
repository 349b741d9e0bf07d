/*
 * Epoxy model for the year-range filter row. It shows a two-thumb slider bounded by 1900 and the
 * current year, plus two labels with the chosen years, and reports every thumb move to an
 * AgeRangeChangeListener. The chosen years are kept in the model's own fields, so a later bind
 * shows the last values the user picked rather than the ones given to the constructor.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.listeners.AgeRangeChangeListener;

import io.apptik.widget.MultiSlider;

public class FilterRangeViewModel extends EpoxyModelWithHolder<FilterRangeViewModel.FilterRangeHolder> {

    int yearStart;
    int yearEnd;

    AgeRangeChangeListener ageRangeChangeListener;

    public FilterRangeViewModel(int start, int end, AgeRangeChangeListener listener){
        yearStart = start;
        yearEnd = end;
        ageRangeChangeListener = listener;
    }

    @Override
    public void bind(FilterRangeHolder holder) {
        // The current year is read on every bind, so the upper bound follows the calendar instead
        // of being fixed when the model is created.
        holder.rangeSlider.setMax(Calendar.getInstance().get(Calendar.YEAR));
        holder.rangeSlider.setMin(1900, false);
        holder.rangeSlider.getThumb(0).setValue(yearStart);
        holder.rangeSlider.getThumb(1).setValue(yearEnd);
        holder.rangeSlider.setStepsThumbsApart(1);

        holder.rangeStart.setText(String.valueOf(yearStart));
        holder.rangeEnd.setText(String.valueOf(yearEnd));

        holder.rangeSlider.getThumb(0).setValue(yearStart);

        // A new listener is installed on each bind. Thumb index 0 updates the start year and its
        // label, and any other index updates the end year. The value is read from the thumb
        // itself.
        holder.rangeSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                if (thumbIndex == 0) {
                    yearStart = thumb.getValue();
                    holder.rangeStart.setText(String.valueOf(yearStart));
                } else {
                    yearEnd = thumb.getValue();
                    holder.rangeEnd.setText(String.valueOf(yearEnd));
                }

                // Both years are passed on every change, so the listener always gets the full
                // range. For example, moving the end thumb to 2010 while the start is 1950 reports
                // (1950, 2010).
                ageRangeChangeListener.ageRangeChanged(yearStart, yearEnd);
            }
        });
    }

    @Override
    protected FilterRangeHolder createNewHolder() {
        return new FilterRangeHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewmodel_filter_year_range;
    }

    /**
     * Holder whose view fields ButterKnife fills when Epoxy hands it the item view.
     */
    @SuppressWarnings("WeakerAccess")
    static class FilterRangeHolder extends EpoxyHolder {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.range_start) TextView rangeStart;
        @BindView(R.id.range_end) TextView rangeEnd;
        @BindView(R.id.range_slider) MultiSlider rangeSlider;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
