/*
 * Binds the poster_activity_port layout: a root RelativeLayout with two TextViews and an
 * ImageView. Each inflate overload inflates the layout and passes the root to bind. bind finds the
 * three children by id in a set order and throws a NullPointerException for the first missing one.
 * On success it returns an instance with all fields non-null.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class PosterActivityPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivPosterActor;

  /**
   * Private and reached only from bind, after every child lookup has succeeded.
   */
  private PosterActivityPortBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBtn,
      @NonNull TextView count, @NonNull ImageView ivPosterActor) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.count = count;
    this.ivPosterActor = ivPosterActor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterActivityPortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's parent-dependent layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterActivityPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root rather than the parent.
    // Attaching happens through addView only, and with a null parent it throws.
    View root = inflater.inflate(R.layout.poster_activity_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterActivityPortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go back_btn, count, iv_poster_actor; if more than one is absent, the exception
      // reports only the earliest.
      TextView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        id = R.id.back_btn;
        break missingId;
      }

      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        id = R.id.count;
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException on assignment,
      // since the generic lookup's result is cast.
      ImageView ivPosterActor = ViewBindings.findChildViewById(rootView, R.id.iv_poster_actor);
      if (ivPosterActor == null) {
        id = R.id.iv_poster_actor;
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException.
      return new PosterActivityPortBinding((RelativeLayout) rootView, backBtn, count, ivPosterActor);
    }
    // Only reached after a failed check set id. The id becomes its full resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
