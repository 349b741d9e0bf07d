/*
 * Lists cinemas for the show date set through setCurrentShowdate and tracks which one the user
 * picked. Rows whose cinema id appears in that date's showtime map are clickable. They are gray
 * when not selected, and black and bold with a visible divider when selected. All other rows are
 * drawn in the disabled color and ignore clicks. A click stores the old selection as
 * previousPosition, stores the new row as selectedPosition and notifies the listener.
 */
package com.mt.kinode.details.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.ShowDate;

import java.util.List;

public class CinemasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int EMPTY_CINEMA = 0;
  public static final int REAL_CINEMA = 1;
  private final Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
  /**
   * Colors are resolved once per adapter from the application context, not on every bind.
   */
  private final int black = ContextCompat.getColor(KinoDeApplication.getInstance(),
      R.color.black_alpha_100);
  private final int gray = ContextCompat.getColor(KinoDeApplication.getInstance(),
      R.color.gray_868686);
  private final int disabled = ContextCompat.getColor(KinoDeApplication.getInstance(),
      R.color.gray_BBBBBB);
  List<Cinema> cinemas;
  OnItemSelectedListener<Cinema> itemSelectedListener;
  ShowDate currentShowdate;
  /**
   * Starts at 0, so the first row is drawn as selected before any click.
   */
  int selectedPosition = 0;
  int previousPosition = 0;

  /**
   * The given list is kept and changed in place. When it is empty a default Cinema is appended, so
   * the adapter always has at least one row.
   */
  public CinemasAdapter(List<Cinema> cinemaList,
      OnItemSelectedListener<Cinema> onItemSelectedListener) {
    cinemas = cinemaList;
    if (cinemas.isEmpty()) {
      cinemas.add(new Cinema());
    }
    itemSelectedListener = onItemSelectedListener;
  }

  public void setCurrentShowdate(ShowDate currentShowdate) {
    this.currentShowdate = currentShowdate;
  }

  public ShowDate getCurrentShowdate() {
    return currentShowdate;
  }

  @Override
  public int getItemViewType(int position) {
    // Only the first row can be the placeholder, and only when its id is -1; every other row gets
    // the cinema layout.
    if (position == 0 && cinemas.get(position).getCinemaId() == -1) return EMPTY_CINEMA;
    return REAL_CINEMA;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == EMPTY_CINEMA) {
      return new EmptyCinemaHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.no_cinemas_item, parent, false));
    } else {
      return new CinemaHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.cinema_item, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    // Placeholder rows have nothing to bind.
    if (vh instanceof CinemaHolder) {
      CinemaHolder holder = (CinemaHolder) vh;
      holder.cinemaName.setText(cinemas.get(position).getName());
      // The click restyles only this row. The row at previousPosition keeps its bold font and
      // visible divider until it is bound again, and the text color is not changed here.
      final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
          previousPosition = selectedPosition;
          selectedPosition = position;
          if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(cinemas.get(position), position);
          }
          holder.cinemaName.setTypeface(bold);
          holder.divider.setVisibility(View.VISIBLE);
        }
      };

      // Rows for cinemas that CinemasManager contains get the ic_favorite_full icon on the left
      // with 8 pixels of padding. Other rows clear both, so a recycled holder does not keep the
      // icon.
      if (CinemasManager.INSTANCE.contains(cinemas.get(position).getCinemaId())) {
        holder.cinemaName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_full,
            0, 0, 0);
        holder.cinemaName.setCompoundDrawablePadding(8);
      } else {
        holder.cinemaName.setCompoundDrawablePadding(0);
        holder.cinemaName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
      // currentShowdate must be set before any real row is bound, because it is dereferenced here.
      // Example: with selectedPosition 0 and row 2 having showtimes, row 2 is drawn gray; after a
      // tap on it, selectedPosition becomes 2 and previousPosition becomes 0.
      if (currentShowdate.getCinemaShowtimeMap().containsKey(cinemas.get(position).getCinemaId())) {
        if (position != selectedPosition) {
          holder.cinemaName.setTypeface(Typeface.DEFAULT);
          holder.divider.setVisibility(View.INVISIBLE);
          holder.cinemaName.setTextColor(gray);
          holder.cinemaName.setTextColor(gray);
        } else {
          holder.cinemaName.setTextColor(black);
          holder.cinemaName.setTextColor(black);
          holder.cinemaName.setTypeface(bold);
          holder.divider.setVisibility(View.VISIBLE);
        }
        holder.itemContainer.setOnClickListener(onClickListener);
      } else {
        holder.cinemaName.setTypeface(Typeface.DEFAULT);
        holder.divider.setVisibility(View.INVISIBLE);
        holder.cinemaName.setTextColor(disabled);
        holder.cinemaName.setTextColor(disabled);
        // Removing the listener makes rows without showtimes on that date unselectable, even when
        // a recycled holder had a listener before.
        holder.itemContainer.setOnClickListener(null);
      }
    }
  }

  @Override
  public int getItemCount() {
    return cinemas.size();
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public int getPreviousPosition() {
    return previousPosition;
  }

  static class EmptyCinemaHolder extends RecyclerView.ViewHolder {

    EmptyCinemaHolder(View itemView) {
      super(itemView);
    }
  }

  static class CinemaHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.day_num) TextView cinemaName;
    @BindView(R.id.showdate_item) LinearLayout itemContainer;
    @BindView(R.id.divider) View divider;

    CinemaHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
