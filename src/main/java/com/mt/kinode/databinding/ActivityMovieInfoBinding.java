/*
 * Wraps the activity_movie_info layout, whose LinearLayout root holds a back icon, a toolbar, a
 * toolbar frame, and an image and two text views named movieDB. inflate creates the tree, then
 * bind looks up the six children in declaration order. It either builds the binding or throws,
 * naming the first id that was not found. Unlike the home and intro bindings, none of the fields
 * aliases the root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityMovieInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView movieDBImg;

  @NonNull
  public final TextView movieDBText1;

  @NonNull
  public final TextView movieDBText2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  private ActivityMovieInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView movieDBImg, @NonNull TextView movieDBText1, @NonNull TextView movieDBText2,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarFrame) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.movieDBImg = movieDBImg;
    this.movieDBText1 = movieDBText1;
    this.movieDBText2 = movieDBText2;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws
    // NullPointerException, so that combination needs a real parent.
    View root = inflater.inflate(R.layout.activity_movie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The lookup ids keep the layout's mixed-case names such as movieDB_img, and each field name
      // drops the underscores and capitalises the part that follows, giving movieDBImg.
      id = R.id.movieDB_img;
      ImageView movieDBImg = ViewBindings.findChildViewById(rootView, id);
      if (movieDBImg == null) {
        break missingId;
      }

      id = R.id.movieDB_text1;
      TextView movieDBText1 = ViewBindings.findChildViewById(rootView, id);
      if (movieDBText1 == null) {
        break missingId;
      }

      id = R.id.movieDB_text2;
      TextView movieDBText2 = ViewBindings.findChildViewById(rootView, id);
      if (movieDBText2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast to LinearLayout is the last
      // check and fails with ClassCastException for any other root type.
      return new ActivityMovieInfoBinding((LinearLayout) rootView, icBack, movieDBImg,
          movieDBText1, movieDBText2, toolbar, toolbarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
