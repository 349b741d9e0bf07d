/*
 * Binds activity_trailer_player: a ConstraintLayout root with two RecyclerViews, a plain View, a
 * media3 PlayerView and a FrameLayout. The inflate overloads create the tree and hand it to bind.
 * bind checks the five children in order and throws a NullPointerException naming the first
 * missing id. The binding only stores references and creates no player or adapter itself.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityTrailerPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView trailerRecyclerBottom;

  @NonNull
  public final RecyclerView trailerRecyclerRight;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and only View methods are
   * available through the field.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Only holds the media3 PlayerView from the layout; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  /**
   * Called only by bind, once all five views are known to be present.
   */
  private ActivityTrailerPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView trailerRecyclerBottom, @NonNull RecyclerView trailerRecyclerRight,
      @NonNull View verticalLine, @NonNull PlayerView videoPlayer,
      @NonNull FrameLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.trailerRecyclerBottom = trailerRecyclerBottom;
    this.trailerRecyclerRight = trailerRecyclerRight;
    this.verticalLine = verticalLine;
    this.videoPlayer = videoPlayer;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_trailer_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailerPlayerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.trailer_recycler_bottom;
      RecyclerView trailerRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.trailer_recycler_right;
      RecyclerView trailerRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecyclerRight == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.video_player;
      // A view under video_player that is not a PlayerView throws ClassCastException here instead
      // of the missing-view exception.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      FrameLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTrailerPlayerBinding((ConstraintLayout) rootView, trailerRecyclerBottom,
          trailerRecyclerRight, verticalLine, videoPlayer, videoPlayerContainer);
    }
    // Resolves the last id assigned before the break, so the message names the missing view, such
    // as id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
