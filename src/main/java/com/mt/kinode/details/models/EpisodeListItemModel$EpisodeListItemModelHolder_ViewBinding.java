/*
 * Binds the seven views of an episode row to the holder's fields by id, and unbind clears them
 * all. Six views are looked up as concrete widget types; the bottom divider is looked up as a
 * plain View because its field is declared as View. Each lookup throws an exception naming the
 * field if its id is missing from the inflated layout or the view has a different type. Clearing
 * the reference before the fields makes a repeated unbind throw instead of running again.
 */
package com.mt.kinode.details.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class EpisodeListItemModel$EpisodeListItemModelHolder_ViewBinding implements Unbinder {

    private EpisodeListItemModel.EpisodeListItemModelHolder target;

    public EpisodeListItemModel$EpisodeListItemModelHolder_ViewBinding(EpisodeListItemModel.EpisodeListItemModelHolder target, View source) {
        this.target = target;

        target.episodeListItem = Utils.findRequiredViewAsType(source, R.id.episode_list_item, "field 'episodeListItem'", LinearLayout.class);
        target.episodeImage = Utils.findRequiredViewAsType(source, R.id.episode_image, "field 'episodeImage'", ImageView.class);
        target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
        target.episodeAirDate = Utils.findRequiredViewAsType(source, R.id.episode_air_date, "field 'episodeAirDate'", TextView.class);
        target.episodeSummary = Utils.findRequiredViewAsType(source, R.id.episode_summary, "field 'episodeSummary'", TextView.class);
        target.readMoreButton = Utils.findRequiredViewAsType(source, R.id.read_more_button, "field 'readMoreButton'", TextView.class);
        // findRequiredView returns the view without a type check, which matches the View-typed
        // divider field.
        target.episodeBottomDivider = Utils.findRequiredView(source, R.id.episode_bottom_divider, "field 'episodeBottomDivider'");
    }

    @Override
    public void unbind() {
        EpisodeListItemModel.EpisodeListItemModelHolder target = this.target;
        // A second unbind throws because the reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.episodeListItem = null;
        target.episodeImage = null;
        target.episodeTitle = null;
        target.episodeAirDate = null;
        target.episodeSummary = null;
        target.readMoreButton = null;
        target.episodeBottomDivider = null;
    }
}
