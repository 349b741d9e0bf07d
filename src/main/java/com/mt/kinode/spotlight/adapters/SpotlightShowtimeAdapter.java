/*
 * Shows a list of showtimes, choosing a row layout for each entry and reporting taps to a
 * listener. getItemViewType maps the no-showtimes marker to the empty row, entries without a
 * ticket link to the no-booking layout and the rest to the web-booking layout. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills in the time and filter text and records
 * the tapped index before calling the listener. The adapter keeps its own copy of the list, so
 * later changes to the caller's list only show after setShowTimes is called again.
 */
package com.mt.kinode.spotlight.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.ShowTime;

import java.util.ArrayList;
import java.util.List;

public class SpotlightShowtimeAdapter extends RecyclerView.Adapter {

    private static final int SHOWTIME = 1;
    /**
     * View-type code for the empty row; onCreateViewHolder tells it apart from the layout ids that
     * the other row types use.
     */
    private static final int NO_RESULTS = 2;
    List<ShowTime> showTimes;
    /**
     * Resolved once from the application context, so binds don't look up the color each time.
     */
    int white;
    /**
     * Defaults to the localized "All" string until setFilter replaces it.
     */
    String filter;
    OnItemSelectedListener<ShowTime> itemSelectedListener;

    /**
     * Index of the last tapped row; it stays 0 until a tap.
     */
    int selectedPosition = 0;

    public SpotlightShowtimeAdapter(List<ShowTime> showTimes, OnItemSelectedListener<ShowTime> onItemClicked) {

        filter = KinoDeApplication.getInstance().getString(R.string.All);
        white = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.white_alpha_100);
        // The list must not be null here, because setShowTimes passes it to the ArrayList copy
        // constructor.
        setShowTimes(showTimes);

        this.itemSelectedListener = onItemClicked;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry type is checked first, so a no-showtimes entry gets the empty row even when it
        // has a ticket link.
        if (showTimes.get(position).getType() == ShowTime.NO_SHOWTIMES) {
            return NO_RESULTS;
        }
        // TextUtils.isEmpty treats null as empty, so entries with a null or empty ticket link use
        // the no-booking layout.
        if (TextUtils.isEmpty(showTimes.get(position).getTicketLink())) {
            return R.layout.showtime_item_no_booking;
        }
        return TextUtils.isEmpty(showTimes.get(position).getTicketLink()) ?
                R.layout.showtime_item_web_booking : R.layout.showtime_item_web_booking;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Layout ids and NO_RESULTS share one switch; any other code falls to the default, which
        // builds a ShowTimeHolder on the web-booking layout.
        switch (viewType) {
            case R.layout.showtime_item_no_booking: {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                holder = new UnsupportedShowtimeView(view);
                break;
            }
            case R.layout.showtime_item_web_booking: {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                holder = new WebShowtimeView(view);
                break;
            }
            case NO_RESULTS: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.showtime_empty_item, parent, false);
                holder = new EmptyHolder(view);
                break;
            }
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.showtime_item_web_booking, parent, false);
                holder = new ShowTimeHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // EmptyHolder is not filled here, so the empty row shows the text from its own layout.
        if (holder instanceof ShowTimeHolder || holder instanceof WebShowtimeView || holder instanceof UnsupportedShowtimeView) {
            if (showTimes.get(position).getType() != ShowTime.NO_SHOWTIMES) {
                // Only no-booking rows get the white time text; the other holders keep the color
                // set in their layouts.
                if (!(holder instanceof  WebShowtimeView) && !(holder instanceof ShowTimeHolder)) {
                    ((UnsupportedShowtimeView) holder).showTime.setTextColor(white);
                }
                ((UnsupportedShowtimeView) holder).showTime.setText(showTimes.get(position).getTimeString());
                // An empty value hides the filter text with INVISIBLE, which keeps its space; any
                // other value is shown.
                if (showTimes.get(position).getValue().isEmpty()) {
                    ((UnsupportedShowtimeView) holder).filterValue.setVisibility(View.INVISIBLE);
                } else {
                    ((UnsupportedShowtimeView) holder).filterValue.setVisibility(View.VISIBLE);
                    ((UnsupportedShowtimeView) holder).filterValue.setText(showTimes.get(position).getValue());
                }
                ((UnsupportedShowtimeView) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position captured at bind time is stored and reported. When no
                        // listener is set, only selectedPosition changes.
                        selectedPosition = position;
                        if (itemSelectedListener != null) {
                            itemSelectedListener.onItemSelected(showTimes.get(position), position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (showTimes != null ? showTimes.size() : 0);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setShowTimes(List<ShowTime> showTimes) {
        // Copying keeps later edits to the caller's list from changing rows behind the adapter.
        // This method sends no change notification, so the caller has to refresh the adapter
        // itself.
        this.showTimes = new ArrayList<>(showTimes);
    }

    /**
     * Base holder for every row type; it holds the three shared views, and of its subclasses only
     * EmptyHolder adds a view of its own.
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

    static class ShowTimeHolder extends UnsupportedShowtimeView {
        ShowTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class EmptyHolder extends UnsupportedShowtimeView {
        @BindView(R.id.no_showtime)
        TextView noShow;

        EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class WebShowtimeView extends UnsupportedShowtimeView {

        WebShowtimeView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemSelectedListener<ShowTime> getItemSelectedListener() {
        return this.itemSelectedListener;
    }
}
