/*
 * Binds the player_controls_minimal layout, holding typed references to thirteen views under a
 * root FrameLayout: play and pause buttons, position and duration texts, a media3 DefaultTimeBar,
 * back, fullscreen and refresh buttons, a buffering ProgressBar, and error and wrapper layouts.
 * Both inflate overloads create the tree and call bind. bind resolves each child in field order
 * and either returns a fully populated instance or throws for the first id it cannot find. Every
 * field is required, so a layout that lacks any one of these ids cannot be bound at all.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class PlayerControlsMinimalBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot(); unlike some other bindings, no public field
   * holds the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as the media3 DefaultTimeBar class, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final FrameLayout playbackButtonsWrapper;

  @NonNull
  public final ImageView playerBackButton;

  @NonNull
  public final LinearLayout playerBottomBarWrapper;

  @NonNull
  public final ProgressBar playerBufferingView;

  @NonNull
  public final TextView playerErrorMessage;

  /**
   * An androidx ConstraintLayout; the view with this id must be that class for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout playerErrorWrapper;

  @NonNull
  public final ImageView playerFullscreenButton;

  @NonNull
  public final ImageView playerRefreshButton;

  /**
   * Private, and called only at the end of bind, once all thirteen lookups have returned non-null.
   */
  private PlayerControlsMinimalBinding(@NonNull FrameLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull FrameLayout playbackButtonsWrapper,
      @NonNull ImageView playerBackButton, @NonNull LinearLayout playerBottomBarWrapper,
      @NonNull ProgressBar playerBufferingView, @NonNull TextView playerErrorMessage,
      @NonNull ConstraintLayout playerErrorWrapper, @NonNull ImageView playerFullscreenButton,
      @NonNull ImageView playerRefreshButton) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playbackButtonsWrapper = playbackButtonsWrapper;
    this.playerBackButton = playerBackButton;
    this.playerBottomBarWrapper = playerBottomBarWrapper;
    this.playerBufferingView = playerBufferingView;
    this.playerErrorMessage = playerErrorMessage;
    this.playerErrorWrapper = playerErrorWrapper;
    this.playerFullscreenButton = playerFullscreenButton;
    this.playerRefreshButton = playerRefreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes that need a parent are not applied;
    // callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned, not the parent. Attachment is
    // done by addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.player_controls_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsMinimalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in field order, so if exo_duration and exo_play are both missing, the exception
      // names exo_duration and exo_play is never looked up.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, R.id.exo_duration);
      if (exoDuration == null) {
        id = R.id.exo_duration;
        break missingId;
      }

      ImageButton exoPause = ViewBindings.findChildViewById(rootView, R.id.exo_pause);
      if (exoPause == null) {
        id = R.id.exo_pause;
        break missingId;
      }

      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, R.id.exo_play);
      if (exoPlay == null) {
        id = R.id.exo_play;
        break missingId;
      }

      TextView exoPosition = ViewBindings.findChildViewById(rootView, R.id.exo_position);
      if (exoPosition == null) {
        id = R.id.exo_position;
        break missingId;
      }

      // findChildViewById is generic, so a view under exo_progress that is not a DefaultTimeBar
      // throws ClassCastException on assignment instead of producing null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
        id = R.id.exo_progress;
        break missingId;
      }

      FrameLayout playbackButtonsWrapper = ViewBindings.findChildViewById(rootView, R.id.playback_buttons_wrapper);
      if (playbackButtonsWrapper == null) {
        id = R.id.playback_buttons_wrapper;
        break missingId;
      }

      ImageView playerBackButton = ViewBindings.findChildViewById(rootView, R.id.player_back_button);
      if (playerBackButton == null) {
        id = R.id.player_back_button;
        break missingId;
      }

      LinearLayout playerBottomBarWrapper = ViewBindings.findChildViewById(rootView, R.id.player_bottom_bar_wrapper);
      if (playerBottomBarWrapper == null) {
        id = R.id.player_bottom_bar_wrapper;
        break missingId;
      }

      // Same pattern for each remaining id: a null result stores that id and breaks out of the
      // labeled block to the throw below.
      ProgressBar playerBufferingView = ViewBindings.findChildViewById(rootView, R.id.player_buffering_view);
      if (playerBufferingView == null) {
        id = R.id.player_buffering_view;
        break missingId;
      }

      TextView playerErrorMessage = ViewBindings.findChildViewById(rootView, R.id.player_error_message);
      if (playerErrorMessage == null) {
        id = R.id.player_error_message;
        break missingId;
      }

      ConstraintLayout playerErrorWrapper = ViewBindings.findChildViewById(rootView, R.id.player_error_wrapper);
      if (playerErrorWrapper == null) {
        id = R.id.player_error_wrapper;
        break missingId;
      }

      ImageView playerFullscreenButton = ViewBindings.findChildViewById(rootView, R.id.player_fullscreen_button);
      if (playerFullscreenButton == null) {
        id = R.id.player_fullscreen_button;
        break missingId;
      }

      // The last lookup; passing it means every field is non-null.
      ImageView playerRefreshButton = ViewBindings.findChildViewById(rootView, R.id.player_refresh_button);
      if (playerRefreshButton == null) {
        id = R.id.player_refresh_button;
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind was given a view that is not a
      // FrameLayout.
      return new PlayerControlsMinimalBinding((FrameLayout) rootView, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, playbackButtonsWrapper, playerBackButton,
          playerBottomBarWrapper, playerBufferingView, playerErrorMessage, playerErrorWrapper,
          playerFullscreenButton, playerRefreshButton);
    }
    // Reached only by break missingId. id holds the first absent view, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
