/*
 * Gives typed access to the quick-pick cinema item's title and distance text views under a
 * CardView root. Inflate builds the layout and passes its root to bind, which finds both text
 * views by ID. The root is also stored as cinemaContainer, so that field and getRoot refer to one
 * view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemQuickPickCinemaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cinemaContainer;

  @NonNull
  public final TextView cinemaTitle;

  @NonNull
  public final TextView distance;

  private ListItemQuickPickCinemaBinding(@NonNull CardView rootView,
      @NonNull CardView cinemaContainer, @NonNull TextView cinemaTitle,
      @NonNull TextView distance) {
    this.rootView = rootView;
    this.cinemaContainer = cinemaContainer;
    this.cinemaTitle = cinemaTitle;
    this.distance = distance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuickPickCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuickPickCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView root bind expects; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.list_item_quick_pick_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuickPickCinemaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cinemaContainer is the root cast to CardView; this cast runs before any lookup, so a
      // wrongly typed root fails with ClassCastException before a missing ID could be reported.
      CardView cinemaContainer = (CardView) rootView;

      id = R.id.cinema_title;
      TextView cinemaTitle = ViewBindings.findChildViewById(rootView, id);
      if (cinemaTitle == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      return new ListItemQuickPickCinemaBinding((CardView) rootView, cinemaContainer, cinemaTitle,
          distance);
    }
    // Reached only through a break, with id holding cinema_title or distance, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
