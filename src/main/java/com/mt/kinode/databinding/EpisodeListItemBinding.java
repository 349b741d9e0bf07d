/*
 * Binds the views of the episode_list_item layout, whose root is a LinearLayout, to typed final
 * fields so callers skip repeated id lookups. Both inflate overloads funnel into bind, which looks
 * up each child by id in a fixed order and throws on the first one absent. The root itself fills
 * two fields, rootView and episodeListItem, so both point at the same object.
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

public final class EpisodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeAirDate;

  @NonNull
  public final View episodeBottomDivider;

  @NonNull
  public final ImageView episodeImage;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout episodeListItem;

  @NonNull
  public final TextView episodeSummary;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView readMoreButton;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private EpisodeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView episodeAirDate,
      @NonNull View episodeBottomDivider, @NonNull ImageView episodeImage,
      @NonNull LinearLayout episodeListItem, @NonNull TextView episodeSummary,
      @NonNull TextView episodeTitle, @NonNull TextView readMoreButton) {
    this.rootView = rootView;
    this.episodeAirDate = episodeAirDate;
    this.episodeBottomDivider = episodeBottomDivider;
    this.episodeImage = episodeImage;
    this.episodeListItem = episodeListItem;
    this.episodeSummary = episodeSummary;
    this.episodeTitle = episodeTitle;
    this.readMoreButton = readMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own root whatever flag is passed, while parent still supplies layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.episode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.episode_air_date;
      TextView episodeAirDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeAirDate == null) {
        break missingId;
      }

      id = R.id.episode_bottom_divider;
      View episodeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (episodeBottomDivider == null) {
        break missingId;
      }

      id = R.id.episode_image;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type throws ClassCastException
      // here rather than the NullPointerException below.
      LinearLayout episodeListItem = (LinearLayout) rootView;

      id = R.id.episode_summary;
      TextView episodeSummary = ViewBindings.findChildViewById(rootView, id);
      if (episodeSummary == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      return new EpisodeListItemBinding((LinearLayout) rootView, episodeAirDate,
          episodeBottomDivider, episodeImage, episodeListItem, episodeSummary, episodeTitle,
          readMoreButton);
    }
    // Example: if episode_air_date and episode_bottom_divider are found but episode_image is not,
    // id still holds R.id.episode_image, so the message names that id and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
