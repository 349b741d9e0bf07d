/*
 * Gives typed access to the notification_pop_up layout: its root FrameLayout, a close ImageButton
 * and an ImageView. Both inflate overloads pass the inflated root to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws a NullPointerException
 * naming it. Otherwise it returns an instance whose fields are all non-null.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class NotificationPopUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton movieListNotificationClosePopUp;

  /**
   * Holds the same object as rootView, as bind assigns the root to it rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout movieListNotificationPopUp;

  @NonNull
  public final ImageView movieListNotificationPopUpImage;

  private NotificationPopUpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton movieListNotificationClosePopUp,
      @NonNull FrameLayout movieListNotificationPopUp,
      @NonNull ImageView movieListNotificationPopUpImage) {
    this.rootView = rootView;
    this.movieListNotificationClosePopUp = movieListNotificationClosePopUp;
    this.movieListNotificationPopUp = movieListNotificationPopUp;
    this.movieListNotificationPopUpImage = movieListNotificationPopUpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's parent-dependent layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the popup's own root; addView below attaches it
    // when asked. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.notification_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception names only the
      // first, here the close button.
      ImageButton movieListNotificationClosePopUp = ViewBindings.findChildViewById(rootView, R.id.movieListNotificationClosePopUp);
      if (movieListNotificationClosePopUp == null) {
        id = R.id.movieListNotificationClosePopUp;
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // FrameLayout.
      FrameLayout movieListNotificationPopUp = (FrameLayout) rootView;

      ImageView movieListNotificationPopUpImage = ViewBindings.findChildViewById(rootView, R.id.movieListNotificationPopUpImage);
      if (movieListNotificationPopUpImage == null) {
        id = R.id.movieListNotificationPopUpImage;
        break missingId;
      }

      return new NotificationPopUpBinding((FrameLayout) rootView, movieListNotificationClosePopUp,
          movieListNotificationPopUp, movieListNotificationPopUpImage);
    }
    // Reached only through break missingId, with id set to the missing view's resource.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
