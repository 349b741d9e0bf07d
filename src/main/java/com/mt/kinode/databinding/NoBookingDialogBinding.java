/*
 * Binds the views of the no_booking_dialog layout, the booking text plus cancel and open_cinema
 * text views, to typed final fields on a RelativeLayout root. inflate inflates the layout and
 * passes the root to bind, which finds each child in a fixed order and either returns a binding
 * with every field set or throws naming the first missing view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class NoBookingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingText;

  /**
   * A TextView, not a Button, so callers make it act on touch by setting their own click listener
   * on it.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView openCinema;

  private NoBookingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookingText,
      @NonNull TextView cancel, @NonNull TextView openCinema) {
    this.rootView = rootView;
    this.bookingText = bookingText;
    this.cancel = cancel;
    this.openCinema = openCinema;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params; when attachToParent is true the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_booking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBookingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is booking_text, cancel, open_cinema; the first null breaks out with id holding that
    // view so the throw can name it.
    missingId: {
      id = R.id.booking_text;
      TextView bookingText = ViewBindings.findChildViewById(rootView, id);
      if (bookingText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.open_cinema;
      TextView openCinema = ViewBindings.findChildViewById(rootView, id);
      if (openCinema == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the dialog layout's root is of
      // another type.
      return new NoBookingDialogBinding((RelativeLayout) rootView, bookingText, cancel, openCinema);
    }
    // getResourceName yields a package:type/entry name, e.g. one ending in id/open_cinema if that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
