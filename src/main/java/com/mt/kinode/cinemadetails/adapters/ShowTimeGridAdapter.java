/*
 * Lists a movie's show times in a RecyclerView grid, with each cell showing the time and, when it
 * has one, an extra value label, and reports the tapped ShowTime with its position. The
 * constructor sorts the given list in place by ShowTime's natural order, so the caller's list is
 * reordered as well and all positions follow that sorted order.
 */
package com.mt.kinode.cinemadetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.ShowTime;

import java.util.Collections;
import java.util.List;

public class ShowTimeGridAdapter extends RecyclerView.Adapter<ShowTimeGridAdapter.ShowTimeHolder> {

    List<ShowTime> showTimeList;
    OnItemSelectedListener<ShowTime> showTimeOnItemSelectedListener;
    boolean cinemaHasBooking;

    public ShowTimeGridAdapter(boolean cinemaHasBooking, List<ShowTime> showTimeList, OnItemSelectedListener<ShowTime> showTimeOnItemSelectedListener) {
        this.showTimeList = showTimeList;
        Collections.sort(showTimeList);
        this.showTimeOnItemSelectedListener = showTimeOnItemSelectedListener;
        this.cinemaHasBooking = cinemaHasBooking;
    }

    @Override
    public ShowTimeHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ShowTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.showtime_item_web_booking, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShowTimeHolder showTimeHolder, final int i) {
        showTimeHolder.showTime.setText(showTimeList.get(i).getTimeString());

        // An empty value hides the label with GONE, so it takes no space; the other branch sets
        // VISIBLE again because a reused holder may have been hidden for an earlier row.
        if (showTimeList.get(i).getValue().isEmpty()) {
            showTimeHolder.filterValue.setVisibility(View.GONE);
        }
        else {
            showTimeHolder.filterValue.setVisibility(View.VISIBLE);
            showTimeHolder.filterValue.setText(showTimeList.get(i).getValue());
        }

        showTimeHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be supplied to the
                // constructor.
                showTimeOnItemSelectedListener.onItemSelected(showTimeList.get(i), i);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its show time's id, not its position.
        return showTimeList.get(position).getShowTimeId();
    }

    @Override
    public int getItemCount() {
        return showTimeList.size();
    }

    static class ShowTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.showtime_hour) TextView showTime;
        @BindView(R.id.filter_value) TextView filterValue;
        @BindView(R.id.showdate_item) FrameLayout itemContainer;

        ShowTimeHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields through the holder's ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
