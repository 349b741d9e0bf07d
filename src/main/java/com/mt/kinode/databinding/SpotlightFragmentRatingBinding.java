/*
 * Wraps an inflated spotlight_fragment_rating tree, whose root is a RelativeLayout, and exposes it
 * together with ten named views as typed fields. Both inflate overloads end in bind, which finds
 * nine views among the root's descendants, takes container from the root itself, and passes them
 * all to the private constructor. A missing id makes bind throw with that id's resource name
 * instead of returning a binding.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SpotlightFragmentRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView answerContainerNo;

  @NonNull
  public final CardView answerContainerYes;

  @NonNull
  public final Space centerLine;

  @NonNull
  public final ImageView close;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by a
   * lookup; anything done through container is done to getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View cutoutMargin;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView question;

  @NonNull
  public final View secondColorView;

  @NonNull
  public final TextView yes;

  /**
   * Arguments must follow the order used in bind: no and yes, and the two CardView answer
   * containers, share types, so swapping them would compile and silently cross them.
   */
  private SpotlightFragmentRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView answerContainerNo, @NonNull CardView answerContainerYes,
      @NonNull Space centerLine, @NonNull ImageView close, @NonNull RelativeLayout container,
      @NonNull View cutoutMargin, @NonNull TextView no, @NonNull TextView question,
      @NonNull View secondColorView, @NonNull TextView yes) {
    this.rootView = rootView;
    this.answerContainerNo = answerContainerNo;
    this.answerContainerYes = answerContainerYes;
    this.centerLine = centerLine;
    this.close = close;
    this.container = container;
    this.cutoutMargin = cutoutMargin;
    this.no = no;
    this.question = question;
    this.secondColorView = secondColorView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot false lets a given parent supply layout params while
    // this method still gets back the layout root; attachToParent true then requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.spotlight_fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightFragmentRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answer_container_no;
      CardView answerContainerNo = ViewBindings.findChildViewById(rootView, id);
      if (answerContainerNo == null) {
        break missingId;
      }

      id = R.id.answer_container_yes;
      CardView answerContainerYes = ViewBindings.findChildViewById(rootView, id);
      if (answerContainerYes == null) {
        break missingId;
      }

      id = R.id.center_line;
      Space centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup happens here: container is the root view cast to RelativeLayout, since
      // findChildViewById searches only below the root; id still holds the close id at this point,
      // and a failed cast throws ClassCastException rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.cutoutMargin;
      View cutoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (cutoutMargin == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.second_color_view;
      View secondColorView = ViewBindings.findChildViewById(rootView, id);
      if (secondColorView == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new SpotlightFragmentRatingBinding((RelativeLayout) rootView, answerContainerNo,
          answerContainerYes, centerLine, close, container, cutoutMargin, no, question,
          secondColorView, yes);
    }
    // Reached only through a break, so id names the first absent view in lookup order; for
    // example, if every view up to question is found but second_color_view is not, the message
    // names second_color_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
