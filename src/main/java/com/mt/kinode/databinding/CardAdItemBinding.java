/*
 * Binds the card_ad_item layout, a CardView root with one required FrameLayout child,
 * publisher_ad_view_container; inflate ends in bind, which throws a NullPointerException naming
 * that id when it is absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class CardAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout publisherAdViewContainer;

  private CardAdItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout publisherAdViewContainer) {
    this.rootView = rootView;
    this.publisherAdViewContainer = publisherAdViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the card unattached and without parent layout
   * params.
   */
  @NonNull
  public static CardAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_ad_item, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.publisher_ad_view_container;
      FrameLayout publisherAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewContainer == null) {
        break missingId;
      }

      // Reached only when the container was found; the cast throws ClassCastException if the root
      // is not a CardView.
      return new CardAdItemBinding((CardView) rootView, publisherAdViewContainer);
    }
    // id still holds R.id.publisher_ad_view_container, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
