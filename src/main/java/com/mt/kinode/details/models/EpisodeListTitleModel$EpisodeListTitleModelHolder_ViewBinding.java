/*
 * Connects an episode-list title holder to its layout. The constructor finds the TextView with id
 * episode_count inside source and stores it in the holder's episodeCount field, and unbind clears
 * that field again.
 */
package com.mt.kinode.details.models;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class EpisodeListTitleModel$EpisodeListTitleModelHolder_ViewBinding implements Unbinder {
  private EpisodeListTitleModel.EpisodeListTitleModelHolder target;

  public EpisodeListTitleModel$EpisodeListTitleModelHolder_ViewBinding(EpisodeListTitleModel.EpisodeListTitleModelHolder target,
      View source) {
    this.target = target;

    target.episodeCount = Utils.findRequiredViewAsType(source, R.id.episode_count, "field 'episodeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    EpisodeListTitleModel.EpisodeListTitleModelHolder target = this.target;
    // Because target is read and then set to null first, a second unbind call throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeCount = null;
  }
}
