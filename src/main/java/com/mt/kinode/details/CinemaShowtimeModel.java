/*
 * Epoxy model for one cinema row on the movie's showtime screen. Epoxy creates a
 * ShowtimeModelHolder, whose bindView fills its views through ButterKnife; bind then writes the
 * cinema's name and address into them and sets up a nested ShowtimeAdapter for the showtimes. A
 * cinema found in CinemasManager shows a favorite icon. Tapping the date area opens the cinema
 * screen for this movie and date.
 */
package com.mt.kinode.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.cinemadetails.CinemaRouter;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.details.adapters.ShowtimeAdapter;
import com.mt.kinode.listeners.OnShowDateItemSelectedListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.utility.WindowSize;

import java.util.List;

class CinemaShowtimeModel extends EpoxyModelWithHolder<CinemaShowtimeModel.ShowtimeModelHolder> {

    private Cinema cinema;
    private List<ShowTime> showTimes;
    private OnShowDateItemSelectedListener<ShowTime> itemSelectedListener;
    /**
     * showDate is the selected date in milliseconds, passed through unchanged to the cinema
     * screen.
     */
    private long showDate, movieId;

    CinemaShowtimeModel(Cinema cinema, long movieId, OnShowDateItemSelectedListener<ShowTime> itemSelectedListener, List<ShowTime> showTimes, long showDate) {
        this.movieId = movieId;
        this.cinema = cinema;
        this.itemSelectedListener = itemSelectedListener;
        this.showTimes = showTimes;
        this.showDate = showDate;
    }

    @Override
    protected ShowtimeModelHolder createNewHolder() {
        return new ShowtimeModelHolder();
    }

    @Override
    public void bind(ShowtimeModelHolder holder) {
        // The click lambda captures cinema, movieId and showDate, so the cinema screen opens on
        // the same movie and date shown in this row.
        holder.showDateItem.setOnClickListener(view -> {
            CinemaRouter.startCinemaActivity(view.getContext(), cinema.getCinemaId(), movieId, showDate, cinema.getShortName(), cinema.getAddress(), Origin.DETAIL);
        });
        holder.cinemaName.setText(cinema.getShortName());
        // The else branch clears the icon because Epoxy reuses holders across rows; without it a
        // cinema that is not a favorite could keep the icon left by an earlier row.
        if (CinemasManager.INSTANCE.contains(cinema.getCinemaId())) {
            holder.cinemaName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_favorite_quick_picker, 0);
            holder.cinemaName.setCompoundDrawablePadding(16);
        } else holder.cinemaName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Joins the address and the distance string with a bullet separator in one text view.
        holder.cinemaAddress.setText(cinema.getAddress().concat(" • ").concat(cinema.getDistanceInKmString()));
        // A new ShowtimeAdapter is set on every bind, so a reused holder never shows the showtimes
        // of a previous cinema.
        holder.showtimesRecycler.setAdapter(new ShowtimeAdapter(showTimes, itemSelectedListener, cinema));

        // More than one showtime uses a grid with WindowSize.numOfShowtimeColumns columns, so 5
        // showtimes in 4 columns take two rows. Null, zero or one showtime uses a single-column
        // list.
        if (showTimes != null && showTimes.size() > 1)
            holder.showtimesRecycler.setLayoutManager(new GridLayoutManager(KinoDeApplication.getInstance(), WindowSize.numOfShowtimeColumns));
        else holder.showtimesRecycler.setLayoutManager(new LinearLayoutManager(KinoDeApplication.getInstance()));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cinema_item;
    }

    /**
     * Its fields stay null until Epoxy calls bindView with the inflated row.
     */
    static class ShowtimeModelHolder extends EpoxyHolder {
        @BindView(R.id.cinema_name)
        TextView cinemaName;
        @BindView(R.id.cinema_address)
        TextView cinemaAddress;
        @BindView(R.id.showdate_item)
        LinearLayout showDateItem;
        @BindView(R.id.showtime_recycler)
        RecyclerView showtimesRecycler;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
