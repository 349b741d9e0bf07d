/*
 * Gives typed access to the trailer title item layout: a LinearLayout root and the eight child
 * views inside it, such as the title text, the label and the share, details and watchlist image
 * buttons. Callers reach these views without repeated lookups. Every instance comes from bind,
 * either on a view the caller already has or through inflate, which first builds
 * R.layout.trailer_title_item and then binds it. bind resolves every required id before the
 * private constructor runs, so an object either holds all nine references or is never created.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public final class TrailerTitleItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is a LinearLayout because bind casts the bound
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final LabelView label;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView videoDetailsButton;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout videoTitleWrapper;

  @NonNull
  public final ImageView watchlistButton;

  /**
   * Private, so bind is the only caller, and it passes only views whose lookup already returned
   * non-null.
   */
  private TrailerTitleItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout buttonWrapper, @NonNull LabelView label,
      @NonNull ImageView shareButton, @NonNull ImageView videoDetailsButton,
      @NonNull TextView videoTitle, @NonNull LinearLayout videoTitleWrapper,
      @NonNull ImageView watchlistButton) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buttonWrapper = buttonWrapper;
    this.label = label;
    this.shareButton = shareButton;
    this.videoDetailsButton = videoDetailsButton;
    this.videoTitle = videoTitle;
    this.videoTitleWrapper = videoTitleWrapper;
    this.watchlistButton = watchlistButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static TrailerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards; a
   * non-null parent still lets the inflater build the root's layout params from it. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static TrailerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trailer_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerTitleItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    // Ids are checked in field order from bottom_line to watchlist_button, so when several are
    // absent the exception names only the first one met.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.label;
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.video_details_button;
      ImageView videoDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsButton == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_title_wrapper;
      LinearLayout videoTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleWrapper == null) {
        break missingId;
      }

      id = R.id.watchlist_button;
      ImageView watchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistButton == null) {
        break missingId;
      }

      // All eight lookups have succeeded by here; the cast still throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new TrailerTitleItemBinding((LinearLayout) rootView, bottomLine, buttonWrapper, label,
          shareButton, videoDetailsButton, videoTitle, videoTitleWrapper, watchlistButton);
    }
    // Reached only through a break, so id holds the first missing child; its resource name makes
    // the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
