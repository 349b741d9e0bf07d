/*
 * Binds a layout whose root is a RelativeLayout and exposes a FloatingActionButton, a FrameLayout,
 * several ImageViews and a nested RelativeLayout as final fields. bind finds eight descendants by
 * id in a fixed order, takes the header field from the root itself, and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads inflate the
 * layout and hand the result to bind.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mt.kinode.R;

public final class DetailsElementHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addToWatchlistFab;

  @NonNull
  public final FrameLayout buttonsFrame;

  /**
   * Holds the same object as rootView, so header and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView itemPoster;

  @NonNull
  public final ImageView playTrailerButton;

  @NonNull
  public final RelativeLayout trailerContainer;

  @NonNull
  public final ImageView trailerImage;

  private DetailsElementHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addToWatchlistFab, @NonNull FrameLayout buttonsFrame,
      @NonNull RelativeLayout header, @NonNull ImageView icBack, @NonNull ImageView icShare,
      @NonNull ImageView itemPoster, @NonNull ImageView playTrailerButton,
      @NonNull RelativeLayout trailerContainer, @NonNull ImageView trailerImage) {
    this.rootView = rootView;
    this.addToWatchlistFab = addToWatchlistFab;
    this.buttonsFrame = buttonsFrame;
    this.header = header;
    this.icBack = icBack;
    this.icShare = icShare;
    this.itemPoster = itemPoster;
    this.playTrailerButton = playTrailerButton;
    this.trailerContainer = trailerContainer;
    this.trailerImage = trailerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root rather than parent, then
   * adds it by hand; parent must not be null when attachToParent is true.
   */
  @NonNull
  public static DetailsElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_element_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header cast runs before the later lookups, so a root that is not a RelativeLayout fails
   * with ClassCastException there, even if views after buttonsFrame are also missing.
   */
  @NonNull
  public static DetailsElementHeaderBinding bind(@NonNull View rootView) {
    int id;
    // header is not found through findChildViewById because that call skips rootView itself and
    // searches only its descendants; every other field goes through the lookup-and-break pattern.
    missingId: {
      id = R.id.add_to_watchlist_fab;
      FloatingActionButton addToWatchlistFab = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlistFab == null) {
        break missingId;
      }

      id = R.id.buttonsFrame;
      FrameLayout buttonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonsFrame == null) {
        break missingId;
      }

      // The root view itself is the header
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.item_poster;
      ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      id = R.id.play_trailer_button;
      ImageView playTrailerButton = ViewBindings.findChildViewById(rootView, id);
      if (playTrailerButton == null) {
        break missingId;
      }

      id = R.id.trailer_container;
      RelativeLayout trailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailerContainer == null) {
        break missingId;
      }

      id = R.id.trailer_image;
      ImageView trailerImage = ViewBindings.findChildViewById(rootView, id);
      if (trailerImage == null) {
        break missingId;
      }

      return new DetailsElementHeaderBinding((RelativeLayout) rootView, addToWatchlistFab,
          buttonsFrame, header, icBack, icShare, itemPoster, playTrailerButton, trailerContainer,
          trailerImage);
    }
    // id still holds the first lookup that returned null, for example R.id.ic_share when
    // add_to_watchlist_fab, buttonsFrame and ic_back were found; its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
