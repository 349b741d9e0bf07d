/*
 * Feeds a RecyclerView with one row per showtime of a single cinema and picks each row's layout
 * from that showtime. The placeholder type gets the empty layout, an empty ticket link gets the
 * no-booking layout, and a non-empty link gets the web-booking layout. Layout resource ids double
 * as view types, so onCreateViewHolder inflates the view type directly. Binding fills in the time
 * and filter label and wires a click that records the position and passes the showtime, with the
 * cinema, to the listener.
 */
package com.mt.kinode.details.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.listeners.OnShowDateItemSelectedListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShowtimeAdapter extends RecyclerView.Adapter {

    /**
     * Holds at least one entry after construction: either the sorted input or a single
     * placeholder.
     */
    private List<ShowTime> showTimes;
    private OnShowDateItemSelectedListener<ShowTime> itemSelectedListener;
    private Cinema cinema;
    /**
     * Starts at 0 and changes only when a row is clicked; it does not affect how rows are drawn
     * here.
     */
    private int selectedPosition = 0;

    public ShowtimeAdapter(List<ShowTime> showTimes, OnShowDateItemSelectedListener<ShowTime> listener, Cinema cinema) {
        this.cinema = cinema;
        // A null or empty input becomes a new list holding one NO_SHOWTIMES item, so getItemCount
        // returns 1 and the empty layout is shown.
        if (showTimes == null || showTimes.size() == 0) {
            // Placeholder item rendered with the empty layout
            showTimes = new ArrayList<>();
            showTimes.add(new ShowTime(ShowTime.NO_SHOWTIMES));
        } else {
            // Sorts the caller's list in place, so the caller sees it reordered too.
            Collections.sort(showTimes);
        }
        this.showTimes = showTimes;
        itemSelectedListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // For example, a showtime with ticket link "" maps to showtime_item_no_booking, while one
        // with any non-empty link maps to showtime_item_web_booking.
        if (showTimes.get(position).getType() == ShowTime.NO_SHOWTIMES) {
            return R.layout.showtime_empty_item;
        } else if (TextUtils.isEmpty(showTimes.get(position).getTicketLink())) {
            return R.layout.showtime_item_no_booking;
        } else if (!TextUtils.isEmpty(showTimes.get(position).getTicketLink())) {
            return R.layout.showtime_item_web_booking;
        } else {
            return R.layout.showtime_item_web_booking;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is one of the layout ids returned by getItemViewType.
        switch (viewType) {
            case R.layout.showtime_empty_item:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.showtime_item_no_booking:
                return new UnsupportedShowtimeView(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.showtime_item_web_booking:
                return new WebShowtimeView(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            default:
                return new ShowTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.showtime_item_web_booking, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // EmptyHolder also passes the instanceof test because it extends UnsupportedShowtimeView,
        // so the NO_SHOWTIMES check is what keeps the placeholder row untouched. Every holder
        // class extends UnsupportedShowtimeView, so the cast below holds.
        if ((holder instanceof ShowTimeHolder || holder instanceof WebShowtimeView || holder instanceof UnsupportedShowtimeView) && showTimes.get(position).getType() != ShowTime.NO_SHOWTIMES) {
            UnsupportedShowtimeView viewHolder = (UnsupportedShowtimeView) holder;
            viewHolder.showTime.setText(showTimes.get(position).getTimeString());

            // Both branches set visibility because holders are recycled. INVISIBLE hides the label
            // but keeps its layout space.
            if (showTimes.get(position).getValue().isEmpty()) {
                viewHolder.filterValue.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.filterValue.setVisibility(View.VISIBLE);
                viewHolder.filterValue.setText(showTimes.get(position).getValue());
            }

            // The listener captures the position passed to this bind call, and the click uses that
            // index.
            viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored before the listener runs, so the listener can already
                    // read it through getSelectedPosition.
                    selectedPosition = position;
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(showTimes.get(position), cinema);
                    }
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return showTimes != null ? showTimes.size() : 0;
    }

    /**
     * Base holder for all row kinds. Its fields are package-visible so the generated binding class
     * can assign them.
     */
    static class UnsupportedShowtimeView extends RecyclerView.ViewHolder {

        @BindView(R.id.showtime_hour)
        TextView showTime;
        @BindView(R.id.filter_value)
        TextView filterValue;
        @BindView(R.id.showdate_item)
        LinearLayout itemContainer;

        UnsupportedShowtimeView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds no views of its own; the separate class only marks rows inflated from the web-booking
     * layout.
     */
    private static class WebShowtimeView extends UnsupportedShowtimeView {

        WebShowtimeView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The placeholder holder, which adds the no_showtime text view to the inherited bindings.
     */
    static class EmptyHolder extends UnsupportedShowtimeView {
        @BindView(R.id.no_showtime)
        TextView noShow;

        EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private static class ShowTimeHolder extends UnsupportedShowtimeView {

        ShowTimeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
