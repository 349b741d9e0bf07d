/*
 * Turns a genre list into one tag per genre, all sharing one check handler. Checking or unchecking
 * adds or removes the genre in the FilterManager, then reports the new selected count under the
 * GENRE source so the parent picker can show or hide its clear button.
 */
package com.mt.kinode.filters.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.filters.FilterSource;
import com.mt.kinode.filters.listeners.FilterChangedListener;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.viewmodels.TagViewModel;
import com.mt.kinode.listeners.OnItemCheckedListener;

import java.util.List;

class GenreTagCloudAdapter extends EpoxyAdapter {

  GenreTagCloudAdapter(List<MovieGenre> genres, FilterManager manager,
      FilterChangedListener listener) {

    OnItemCheckedListener<MovieGenre> itemCheckedListener = (item, isChecked, position) -> {
      if (isChecked) {
        manager.addGenre(item);
      } else {
        manager.removeGenre(item);
      }
      listener.filterChanged(manager.getSelectedGenres().size(), FilterSource.GENRE);
    };
    for (MovieGenre genre : genres) {
      addModel(new TagViewModel<>(genre, itemCheckedListener));
    }
  }
}
