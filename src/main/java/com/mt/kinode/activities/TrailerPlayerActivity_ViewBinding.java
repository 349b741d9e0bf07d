/*
 * Looks up the trailer player screen's views under a root view and stores them in the activity's
 * fields, and unbind sets all thirteen back to null. No click listeners are attached here, so
 * unbind has nothing to detach. Every lookup is required, so a layout missing any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public final class TrailerPlayerActivity_ViewBinding implements Unbinder {
  private TrailerPlayerActivity target;

  public TrailerPlayerActivity_ViewBinding(TrailerPlayerActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TrailerPlayerActivity_ViewBinding(TrailerPlayerActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's type. For example, a player_back_button that is not an
    // ImageView fails here rather than at its first use.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'playerView'", PlayerView.class);
    target.playerBackButton = Utils.findRequiredViewAsType(source, R.id.player_back_button, "field 'playerBackButton'", ImageView.class);
    target.playerFullscreenButton = Utils.findRequiredViewAsType(source, R.id.player_fullscreen_button, "field 'playerFullscreenButton'", ImageView.class);
    target.playerRefreshButton = Utils.findRequiredViewAsType(source, R.id.player_refresh_button, "field 'playerRefreshButton'", ImageView.class);
    target.videoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'videoPlayerContainer'", FrameLayout.class);
    // verticalLine is the only field taken as a plain View, so its type is not checked.
    target.verticalLine = Utils.findRequiredView(source, R.id.vertical_line, "field 'verticalLine'");
    target.trailerRecyclerBottom = Utils.findRequiredViewAsType(source, R.id.trailer_recycler_bottom, "field 'trailerRecyclerBottom'", RecyclerView.class);
    target.trailerRecyclerRight = Utils.findRequiredViewAsType(source, R.id.trailer_recycler_right, "field 'trailerRecyclerRight'", RecyclerView.class);
    target.playbackButtonsWrapper = Utils.findRequiredViewAsType(source, R.id.playback_buttons_wrapper, "field 'playbackButtonsWrapper'", FrameLayout.class);
    target.playerBufferingView = Utils.findRequiredViewAsType(source, R.id.player_buffering_view, "field 'playerBufferingView'", ProgressBar.class);
    target.playerErrorMessage = Utils.findRequiredViewAsType(source, R.id.player_error_message, "field 'playerErrorMessage'", TextView.class);
    target.playerBottomBarWrapper = Utils.findRequiredViewAsType(source, R.id.player_bottom_bar_wrapper, "field 'playerBottomBarWrapper'", LinearLayout.class);
    target.playerErrorWrapper = Utils.findRequiredViewAsType(source, R.id.player_error_wrapper, "field 'playerErrorWrapper'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TrailerPlayerActivity target = this.target;
    // Guards against a second unbind. Target is cleared before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding the view hierarchy after
    // unbinding.
    target.playerView = null;
    target.playerBackButton = null;
    target.playerFullscreenButton = null;
    target.playerRefreshButton = null;
    target.videoPlayerContainer = null;
    target.verticalLine = null;
    target.trailerRecyclerBottom = null;
    target.trailerRecyclerRight = null;
    target.playbackButtonsWrapper = null;
    target.playerBufferingView = null;
    target.playerErrorMessage = null;
    target.playerBottomBarWrapper = null;
    target.playerErrorWrapper = null;
  }
}
