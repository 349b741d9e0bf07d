/*
 * Shows a flat list of Cinema objects as three kinds of rows: a distance header, category headings
 * and cinema entries. getItemViewType reads each item's flags, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the row according to its holder class. Cinema rows
 * show a favorite heart whose state comes from CinemasManager and whose clicks go to the
 * CinemaFavoriteListener, while clicks on the row itself go to the details listener. The list is
 * shared by reference with callers, and replacing it through setCinemaList needs a separate notify
 * call from the caller.
 */
package com.mt.kinode.filters.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.filters.listeners.CinemaFavoriteListener;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.ProjectUtility;

import java.util.List;

import timber.log.Timber;

public class CinemaFilterAdapter extends RecyclerView.Adapter {

  private static final int CATEGORY = 0;
  private static final int CINEMA = 1;
  private static final int DISTANCE = 2;

  private List<Cinema> cinemaList;
  private OnItemSelectedListener<Cinema> clickListenerForDetails;
  private CinemaFavoriteListener cinemaFavoriteListener;

  /**
   * Theme text colors resolved once in the constructor; cinemas with showings use primary, others
   * secondary, and the add-favorite icon is tinted secondary.
   */
  private int primaryColor;
  private int secondaryColor;


  public CinemaFilterAdapter(Context context, List<Cinema> cinemaList, OnItemSelectedListener<Cinema> clickListenerForDetails,
      CinemaFavoriteListener cinemaFavoriteListener) {
    this.cinemaList = cinemaList;
    this.clickListenerForDetails = clickListenerForDetails;
    this.cinemaFavoriteListener = cinemaFavoriteListener;
    primaryColor = ProjectUtility.getThemeColor(context, R.attr.textColorPrimary);
    secondaryColor = ProjectUtility.getThemeColor(context, R.attr.textColorSecondary);
  }

  @Override
  public int getItemViewType(int position) {
    // The distance flag wins: an item marked both as distance text and as category still becomes a
    // DISTANCE row.
    if (cinemaList.get(position).isDistanceText()) {
      return DISTANCE;
    }
    return cinemaList.get(position).isJustCategory() ? CATEGORY : CINEMA;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (viewType == DISTANCE) {
      return new DistanceHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.cinema_distance, parent, false));
    }

    if (viewType == CINEMA) {
      return new SimpleHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item_cinema_filter, parent, false));
    } else {
      return new CategoryHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_item_cinema_filter_category, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final Cinema cinema = cinemaList.get(position);

    // The header shows the user's search range cast to int, so a range of 7.9 shows as 7.
    if (holder instanceof DistanceHolder) {
      ((DistanceHolder) holder).distance.setText(String.format(
          KinoDeApplication.getInstance().getString(R.string.cinemas_distance),
          (int) UserData.getInstance().getUserLocationData().getRange()));
      return;
    }

    if (holder instanceof SimpleHolder) {
      final SimpleHolder simpleHolder = (SimpleHolder) holder;

      // Only the last item of the whole list loses its divider; a cinema directly above a category
      // heading keeps it.
      if (position == cinemaList.size() - 1) {
        simpleHolder.divider.setVisibility(View.GONE);
      } else {
        simpleHolder.divider.setVisibility(View.VISIBLE);
      }
      // Heart state is read from CinemasManager on each bind, not from the Cinema's own favorite
      // flag, so recycled rows follow that store.
      if (CinemasManager.INSTANCE.contains(cinema.getCinemaId())) {
        simpleHolder.isFavoriteCinema.setImageDrawable(
            ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.ic_favorite_full));
      } else {
        simpleHolder.isFavoriteCinema.setImageDrawable(ProjectUtility.getDrawableWithColor(
            R.drawable.ic_favorite_add, secondaryColor));
      }
      simpleHolder.resultAddress.setText(cinema.getAddress());
      simpleHolder.result.setText(cinema.getName());
      simpleHolder.distance.setVisibility(View.VISIBLE);
      simpleHolder.distance.setText(cinema.getDistanceInKmString());

      // Cinemas reporting zero or fewer movies get the secondary color.
      if (cinema.getMovieCount() > 0) {
        simpleHolder.result.setTextColor(primaryColor);
      } else {
        simpleHolder.result.setTextColor(secondaryColor);
      }

      simpleHolder.isFavoriteCinema.setOnClickListener(v -> {

        // Membership is checked again at click time, so the toggle follows CinemasManager even if
        // it changed after this row was bound. The icon and the Cinema flag are updated before the
        // listener is told.
        if (!CinemasManager.INSTANCE.contains(cinema.getCinemaId())) {
          cinema.setCinemaInFavorites(true);
          simpleHolder.isFavoriteCinema.setImageDrawable(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.ic_favorite_full));
          cinemaFavoriteListener.onCinemaAddedToFavorites(cinema);
        } else {
          simpleHolder.isFavoriteCinema.setImageDrawable(
              ProjectUtility.getDrawableWithColor(R.drawable.ic_favorite_add, secondaryColor));
          cinema.setCinemaInFavorites(false);
          cinemaFavoriteListener.onCinemaRemovedFromFavorites(cinema);
        }
      });

      simpleHolder.parent.setOnClickListener(v -> {
        // Delivers the click after 100 ms on a new Handler tied to the calling thread's looper,
        // reporting the position captured when this row was bound.
        new Handler().postDelayed(() -> {
          clickListenerForDetails.onItemSelected(cinema, position);
          Timber.e("Clicked on " + position);
        }, 100);
      });

    } else

    {
      // Cinemas with an empty category are grouped under the localized other label.
      if (cinema.getCategory().isEmpty()) {
        ((CategoryHolder) holder).result.setText(KinoDeApplication.getInstance().getString(R.string.other));
      } else {
        ((CategoryHolder) holder).result.setText(cinema.getCategory());
      }
    }
  }

  /**
   * Returns the live list, so changes made through it show up on the next bind.
   */
  public List<Cinema> getCinemaList() {
    return cinemaList;
  }

  @Override
  public int getItemCount() {
    return cinemaList.size();
  }

  /**
   * Swaps the list without notifying the RecyclerView; callers must notify afterwards or item
   * count and rows can disagree.
   */
  public void setCinemaList(List<Cinema> cinemaList) {
    this.cinemaList = cinemaList;
  }

  public void setClickListenerForDetails(OnItemSelectedListener<Cinema> clickListenerForDetails) {
    this.clickListenerForDetails = clickListenerForDetails;
  }

  public void setCinemaFavoriteListener(CinemaFavoriteListener cinemaFavoriteListener) {
    this.cinemaFavoriteListener = cinemaFavoriteListener;
  }

  static class CategoryHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.result) TextView result;

    CategoryHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private boolean distanceVisible = false;

  public boolean isDistanceVisible() {
    return distanceVisible;
  }

  public void setDistanceVisible(boolean distanceVisible) {
    this.distanceVisible = distanceVisible;
  }

  static class DistanceHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.distance_text) TextView distance;

    DistanceHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  static class SimpleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.result) public TextView result;
    @BindView(R.id.distance) public TextView distance;
    @BindView(R.id.divider) View divider;
    @BindView (R.id.result_address) TextView resultAddress;
    @BindView(R.id.parent_layout) RelativeLayout parent;
    @BindView(R.id.is_favorite) ImageView isFavoriteCinema;

    SimpleHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
