/*
 * Each helper builds one Epoxy model and appends it after the models already present. To show a
 * different season, clearModels must run first, or the new rows follow the old ones.
 */
package com.mt.kinode.details.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.details.models.EpisodeListItemModel;
import com.mt.kinode.details.models.EpisodeListTitleModel;
import com.mt.kinode.objects.Episode;

/**
 * Episode list of one season: an episode-count header followed by one row per episode, in call
 * order. Each add and clear notifies the rows it changes.
 */
public class DetailsEpisodeGuideEpisodeAdapter extends EpoxyAdapter {

    public void clearModels() {
        // Removes every model, the header included.
        removeAllModels();
    }

    public void addTitleModel(int episodeCount) {
        addModel(new EpisodeListTitleModel(episodeCount));
    }

    public void addItemModel(Episode episode) {
        addModel(new EpisodeListItemModel(episode));
    }

    /**
     * The last episode row is drawn without the divider that separates rows.
     */
    public void addLastItemModel(Episode episode) {
        addModel(new EpisodeListItemModel(episode, true));
    }
}
