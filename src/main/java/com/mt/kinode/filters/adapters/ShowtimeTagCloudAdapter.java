/*
 * Runs the showtime tag cloud as a single-choice group whose first entry may be a show-all item
 * with id -1. Each check clears the other tags, stores the choice in ShowtimeFilterManager or
 * clears it, then redraws after a short delay and tells the optional listener. refreshSelected
 * pulls the manager's current choice back into the tags when the filter changed elsewhere.
 */
package com.mt.kinode.filters.adapters;

import android.os.Handler;
import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.filters.managers.ShowtimeFilterManager;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.filters.models.viewmodels.TagViewModel;
import com.mt.kinode.listeners.OnItemCheckedListener;

import java.util.List;

public class ShowtimeTagCloudAdapter extends EpoxyAdapter {

  private ShowtimeFilterManager manager;
  private List<MovieShowtime> movieRatingList;

  public interface OnFilterSelectedListener {
    void onFilterSelected(MovieShowtime lastFilterSelected);
  }

  ShowtimeTagCloudAdapter(List<MovieShowtime> movieRatingList, ShowtimeFilterManager manager) {
    this(movieRatingList, manager, null);
  }

  public ShowtimeTagCloudAdapter(List<MovieShowtime> movieRatingList, ShowtimeFilterManager manager, OnFilterSelectedListener listener) {
    this.movieRatingList = movieRatingList;
    this.manager = manager;

    OnItemCheckedListener<MovieShowtime> itemCheckedListener = (item, isChecked, position) -> {

      // Tags are matched by name, so another entry sharing the checked item's name keeps its
      // state.
      for (MovieShowtime movieShowtime : movieRatingList) {
        if (!item.getName().equals(movieShowtime.getName())) {
          movieShowtime.setSelected(false);
        }
      }
      if (isChecked && item.getId() != -1) {
        // only one showtime can be selected
        manager.setShowtime(item);
      } else {
        // Unchecking the selected tag, or picking show-all, clears the manager's showtime and
        // reselects the first entry if it is the show-all item, so with show-all first the group
        // is not left with nothing selected.
        manager.clearShowtime();
        if (!movieRatingList.isEmpty()) {
          if (movieRatingList.get(0) != null) {
            if (movieRatingList.get(0).getId() == -1) {
              if (!movieRatingList.get(0).isSelected())
                movieRatingList.get(0).setSelected(true);
            }
          }
        }
      }
      // Redraw and callback wait 150 ms on a Handler of the calling thread.
      new Handler().postDelayed( () -> {
            notifyDataSetChanged();
            if (listener != null)
              listener.onFilterSelected(item);
          },
          150);
    };

    for (MovieShowtime rating : movieRatingList) {
      if (rating.getId() == -1) {
        addModel(new TagViewModel<>(rating, itemCheckedListener, false));
      } else {
        addModel(new TagViewModel<>(rating, itemCheckedListener));
      }
    }
  }

  public void refreshSelected() {
    if (manager != null && movieRatingList != null) {
      MovieShowtime selectedShowtime = manager.getShowtimeFilter();
      String selectedName;
      // No stored filter means show-all; selection is by name through TextUtils.equals, which also
      // tolerates null names.
      if (selectedShowtime == null) {
        selectedName = KinoDeApplication.getInstance().getString(R.string.show_all);
      } else {
        selectedName = selectedShowtime.getName();
      }
      for (MovieShowtime showtime : movieRatingList) {
        showtime.setSelected(TextUtils.equals(showtime.getName(), selectedName));
      }
      notifyDataSetChanged();
    }
  }
}
