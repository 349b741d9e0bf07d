/*
 * Intro list adapter that opens with a welcome text row for picking a streaming provider. It then
 * appends one ServiceModel per service, and each model reports check changes to the given
 * listener.
 */
package com.mt.kinode.intro.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.R;
import com.mt.kinode.intro.viewmodels.ServiceModel;
import com.mt.kinode.intro.viewmodels.WelcomeTextModel;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.models.Services;

import java.util.List;

public class ChooseStreamingAdapter extends EpoxyAdapter {

  public ChooseStreamingAdapter(){
    addModel(new WelcomeTextModel(R.string.intro_favorite_provider_title,
        R.string.pick_favorite_provider_intro));
  }

  public void addServices(List<Services> services, final OnItemCheckedListener<Services> itemChangedListener){
    for (int i = 0; i < services.size(); i++) {
      models.add(new ServiceModel(services.get(i), itemChangedListener));
      // Position is the list index after the append, so service i lands at position i + 1, behind
      // the header at 0.
      notifyItemInserted(models.size() - 1);
    }
  }
}
