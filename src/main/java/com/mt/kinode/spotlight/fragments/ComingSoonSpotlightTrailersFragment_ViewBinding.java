/*
 * Links each @BindView field of ComingSoonSpotlightTrailersFragment to its view in the inflated
 * layout, and clears those links again. The constructor runs when the fragment calls
 * ButterKnife.bind with its root view. unbind runs from onDestroyView and nulls all twelve view
 * fields, so no view is used after the view is destroyed.
 */
package com.mt.kinode.spotlight.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.WatchlistButton;

public class ComingSoonSpotlightTrailersFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null once unbind has run, and that null marks the
     * binding as used up.
     */
    private ComingSoonSpotlightTrailersFragment target;

    /**
     * Each required lookup throws if the id is missing from the layout or, for typed lookups, if
     * the view has a different class; the field name in the message tells which lookup failed.
     */
    public ComingSoonSpotlightTrailersFragment_ViewBinding(ComingSoonSpotlightTrailersFragment target, View source) {
        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.spotlightTitle = Utils.findRequiredViewAsType(source, R.id.spotlight_title, "field 'spotlightTitle'", TextView.class);
        target.whiteUnderline = Utils.findRequiredView(source, R.id.white_underline, "field 'whiteUnderline'");
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.trailerRecyclerView = Utils.findRequiredViewAsType(source, R.id.trailer_recycler, "field 'trailerRecyclerView'", RecyclerView.class);
        target.moviePoster = Utils.findRequiredViewAsType(source, R.id.item_poster, "field 'moviePoster'", ImageView.class);
        target.genreDuration = Utils.findRequiredViewAsType(source, R.id.genre_duration, "field 'genreDuration'", TextView.class);
        target.movieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'movieTitle'", TextView.class);
        target.watchlistCount = Utils.findRequiredViewAsType(source, R.id.watchlist_count, "field 'watchlistCount'", TextView.class);
        target.watchlist = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlist'", WatchlistButton.class);
        target.cutoutMargin = Utils.findRequiredView(source, R.id.cutoutMargin, "field 'cutoutMargin'");
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    }

    /**
     * Can run only once: a second call finds target null and throws IllegalStateException instead
     * of nulling fields again.
     */
    @Override
    public void unbind() {
        ComingSoonSpotlightTrailersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background = null;
        target.spotlightTitle = null;
        target.whiteUnderline = null;
        target.share = null;
        target.trailerRecyclerView = null;
        target.moviePoster = null;
        target.genreDuration = null;
        target.movieTitle = null;
        target.watchlistCount = null;
        target.watchlist = null;
        target.cutoutMargin = null;
        target.progress = null;
    }
}
