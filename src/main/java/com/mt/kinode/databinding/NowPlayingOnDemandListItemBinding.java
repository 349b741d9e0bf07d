/*
 * Binds the now_playing_on_demand_list_item layout: a root LinearLayout holding a BasicItemPoster
 * and three TextViews for details, rating and title. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves the four children by id in a fixed order and builds the
 * instance. It throws as soon as one id is not found, so a caller either gets every field non-null
 * or gets an exception.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public final class NowPlayingOnDemandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicItemPoster basicItemPoster;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final TextView itemTitle;

  /**
   * Not a separate child: bind stores the root here, so root and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Reached only from bind after all four child lookups have succeeded.
   */
  private NowPlayingOnDemandListItemBinding(@NonNull LinearLayout rootView,
      @NonNull BasicItemPoster basicItemPoster, @NonNull TextView itemDetails,
      @NonNull TextView itemRating, @NonNull TextView itemTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.basicItemPoster = basicItemPoster;
    this.itemDetails = itemDetails;
    this.itemRating = itemRating;
    this.itemTitle = itemTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingOnDemandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingOnDemandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root comes back, and attachment happens only
    // through addView. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.now_playing_on_demand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingOnDemandListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById is generic, so a view with this id that is not a BasicItemPoster fails
      // with ClassCastException on assignment rather than returning null.
      BasicItemPoster basicItemPoster = ViewBindings.findChildViewById(rootView, R.id.basic_item_poster);
      if (basicItemPoster == null) {
        id = R.id.basic_item_poster;
        break missingId;
      }

      // Each failed check records that view's id and leaves the block. If item_details and
      // item_title are both absent, the message names item_details.
      TextView itemDetails = ViewBindings.findChildViewById(rootView, R.id.item_details);
      if (itemDetails == null) {
        id = R.id.item_details;
        break missingId;
      }

      TextView itemRating = ViewBindings.findChildViewById(rootView, R.id.item_rating);
      if (itemRating == null) {
        id = R.id.item_rating;
        break missingId;
      }

      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      // The root is cast here and again in the constructor call; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new NowPlayingOnDemandListItemBinding((LinearLayout) rootView, basicItemPoster,
          itemDetails, itemRating, itemTitle, root);
    }
    // Only the first missing id is reported, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
