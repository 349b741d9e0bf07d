/*
 * Builds the age-rating tag cloud the same way as for genres: each check adds or removes the
 * rating in the FilterManager and reports the selected count under RATING.
 */
package com.mt.kinode.filters.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.filters.FilterSource;
import com.mt.kinode.filters.listeners.FilterChangedListener;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.viewmodels.TagViewModel;
import com.mt.kinode.listeners.OnItemCheckedListener;

import java.util.List;

class RatingTagCloudAdapter extends EpoxyAdapter {

  RatingTagCloudAdapter(List<MovieRating> ratings, FilterManager manager,
      FilterChangedListener listener) {

    OnItemCheckedListener<MovieRating> itemCheckedListener = (item, isChecked, position) -> {
      if (isChecked) {
        manager.addRating(item);
      } else {
        manager.removeRating(item);
      }
      listener.filterChanged(manager.getSelectedRatings().size(), FilterSource.RATING);
    };

    for (MovieRating rating : ratings) {
      // Ratings with id -1 get no tag, so they can never be picked from this cloud.
      if (rating.getId() != -1) {
        addModel(new TagViewModel<>(rating, itemCheckedListener));
      }
    }
  }
}
