/*
 * Intro adapter that lists cinemas for favoriting: a welcome header, then one CinemaModel per
 * cinema, each wired to the shared favorite listener. Diffing is enabled, so after a batch of
 * models is appended, notifyModelsChanged lets Epoxy work out the row changes instead of sending a
 * notice per item.
 */
package com.mt.kinode.intro.adapters;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.R;
import com.mt.kinode.filters.listeners.CinemaFavoriteListener;
import com.mt.kinode.intro.viewmodels.CinemaModel;
import com.mt.kinode.intro.viewmodels.WelcomeTextModel;
import com.mt.kinode.objects.Cinema;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCinemaAdapter extends EpoxyAdapter {

  /**
   * Keeps every cinema passed to addModels, in order; nothing here clears it.
   */
  private final List<Cinema> cinemas = new ArrayList<>();
  private final CinemaFavoriteListener cinemaFavoriteListener;
  private Context context;

  public FavoriteCinemaAdapter(Context context, CinemaFavoriteListener cinemaFavoriteListener) {
    // Order matters: stable ids first, then diffing, and only then the header model, because Epoxy
    // diffing needs stable ids and an empty model list when it is enabled.
    setHasStableIds(true);
    enableDiffing();
    addModel(new WelcomeTextModel(R.string.intro_favorite_cinema_title,
        R.string.pick_favorite_cinema_intro));
    this.cinemaFavoriteListener = cinemaFavoriteListener;
    this.context = context;
  }

  public void addModels(List<Cinema> cinemas) {
    this.cinemas.addAll(cinemas);
    for (int i = 0; i < cinemas.size(); i++) {
      CinemaModel model = new CinemaModel(context, cinemas.get(i), cinemaFavoriteListener);
      models.add(model);
    }
    notifyModelsChanged();
  }
}
