/*
 * Describes one Epoxy list row that shows an episode count. The model keeps the number given at
 * construction, and Epoxy inflates episode_list_title through getDefaultLayout. It then creates a
 * holder whose bindView attaches the TextView, and bind writes the count into it.
 */
package com.mt.kinode.details.models;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;

public class EpisodeListTitleModel extends EpoxyModelWithHolder<EpisodeListTitleModel.EpisodeListTitleModelHolder> {

    private int episodeCount;

    public EpisodeListTitleModel(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    @Override
    protected EpisodeListTitleModelHolder createNewHolder() {
        return new EpisodeListTitleModelHolder();
    }

    @Override
    public void bind(EpisodeListTitleModelHolder holder) {
        // String.valueOf is needed because setText with a plain int is taken as a string resource
        // id; a count of 12 shows as "12".
        holder.episodeCount.setText(String.valueOf(episodeCount));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.episode_list_title;
    }

    class EpisodeListTitleModelHolder extends EpoxyHolder {
        @BindView(R.id.episode_count) TextView episodeCount;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
