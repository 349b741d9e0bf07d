/*
 * Binds the in-cinemas movie chart layout, whose root is a CardView, to typed references for its
 * container, date text and image. A caller can inflate the layout through either inflate overload,
 * or pass an already inflated root to bind. Both paths end in bind, which finds each child by ID
 * and builds the binding, or throws if any child is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class InCinemasMovieChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView kinochartsDate;

  @NonNull
  public final ImageView kinochartsImage;

  private InCinemasMovieChartBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout container, @NonNull TextView kinochartsDate,
      @NonNull ImageView kinochartsImage) {
    this.rootView = rootView;
    this.container = container;
    this.kinochartsDate = kinochartsDate;
    this.kinochartsImage = kinochartsImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InCinemasMovieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InCinemasMovieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the parent only supplies layout params and inflate
    // returns the layout's own root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.in_cinemas_movie_chart, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InCinemasMovieChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.kinocharts_date;
      TextView kinochartsDate = ViewBindings.findChildViewById(rootView, id);
      if (kinochartsDate == null) {
        break missingId;
      }

      id = R.id.kinocharts_image;
      ImageView kinochartsImage = ViewBindings.findChildViewById(rootView, id);
      if (kinochartsImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a CardView, such
      // as a view from another layout.
      return new InCinemasMovieChartBinding((CardView) rootView, container, kinochartsDate,
          kinochartsImage);
    }
    // getResourceName turns the numeric ID into its full name, in the form
    // package:id/kinocharts_date, so the message names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
