/*
 * Binds the coming_soon_tv_shows_list_item layout to typed fields: a BasicItemPoster, title,
 * details and watchlist-count TextViews, a trailer ImageView, and the LinearLayout root. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind. bind resolves five
 * children in order and throws NullPointerException naming the first that is absent. The root
 * needs no lookup and is stored both as rootView and as the public field root.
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
import com.mt.kinode.views.BasicItemPoster;

public final class ComingSoonTvShowsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicItemPoster basicItemPoster;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemTrailerButton;

  @NonNull
  public final TextView itemWatchlistCount;

  /**
   * The root view again under a public name; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private ComingSoonTvShowsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull BasicItemPoster basicItemPoster, @NonNull TextView itemDetails,
      @NonNull TextView itemTitle, @NonNull ImageView itemTrailerButton,
      @NonNull TextView itemWatchlistCount, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.basicItemPoster = basicItemPoster;
    this.itemDetails = itemDetails;
    this.itemTitle = itemTitle;
    this.itemTrailerButton = itemTrailerButton;
    this.itemWatchlistCount = itemWatchlistCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonTvShowsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingSoonTvShowsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling addView after inflating keeps the returned view as the item root rather than the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.coming_soon_tv_shows_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingSoonTvShowsListItemBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to search for, so after a break id identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.basic_item_poster;
      BasicItemPoster basicItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (basicItemPoster == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_trailer_button;
      // A view under this ID that is not an ImageView throws ClassCastException at this assignment
      // instead of the missing-ID exception.
      ImageView itemTrailerButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTrailerButton == null) {
        break missingId;
      }

      id = R.id.item_watchlist_count;
      TextView itemWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchlistCount == null) {
        break missingId;
      }

      // Done after all five lookups, so missing children are reported before a root of the wrong
      // type could throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ComingSoonTvShowsListItemBinding((LinearLayout) rootView, basicItemPoster,
          itemDetails, itemTitle, itemTrailerButton, itemWatchlistCount, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the view that was
    // missing, so it names exactly which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
