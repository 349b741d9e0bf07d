/*
 * Binds the views of the bookingwebview_activity layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches the root's subtree for fifteen required views in a fixed order. The first id
 * it cannot find ends the search and is reported by resource name in a NullPointerException, so a
 * partly filled binding is never built. The root itself must be a LinearLayout and is what getRoot
 * returns.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * Holds references to the views of one inflated layout; the constructor is private, so every
 * instance comes from bind, either directly or through inflate.
 */
public final class BookingwebviewActivityBinding implements ViewBinding {
  /**
   * The inflated root, readable only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a descendant of rootView found by id in bind, and is never null or
   * reassigned after construction.
   */
  @NonNull
  public final RelativeLayout BookingWebViewFragmentBox;

  @NonNull
  public final RelativeLayout BookingWebViewLoadingBox;

  @NonNull
  public final ImageView BookingWebViewLoadingImg;

  @NonNull
  public final TextView BookingWebViewLoadingTv1;

  @NonNull
  public final TextView BookingWebViewLoadingTv2;

  @NonNull
  public final TextView BookingWebViewLoadingTv3;

  @NonNull
  public final TextView BookingWebViewLoadingTv4;

  @NonNull
  public final RelativeLayout BookingWebViewLogoBox;

  @NonNull
  public final ImageView BookingWebViewLogoImg;

  @NonNull
  public final ImageButton actionbarButton1;

  @NonNull
  public final ImageButton actionbarButton2;

  @NonNull
  public final FrameLayout actionbarButton2Box;

  @NonNull
  public final ImageButton actionbarButton3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarActionbar;

  private BookingwebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout BookingWebViewFragmentBox,
      @NonNull RelativeLayout BookingWebViewLoadingBox, @NonNull ImageView BookingWebViewLoadingImg,
      @NonNull TextView BookingWebViewLoadingTv1, @NonNull TextView BookingWebViewLoadingTv2,
      @NonNull TextView BookingWebViewLoadingTv3, @NonNull TextView BookingWebViewLoadingTv4,
      @NonNull RelativeLayout BookingWebViewLogoBox, @NonNull ImageView BookingWebViewLogoImg,
      @NonNull ImageButton actionbarButton1, @NonNull ImageButton actionbarButton2,
      @NonNull FrameLayout actionbarButton2Box, @NonNull ImageButton actionbarButton3,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.BookingWebViewFragmentBox = BookingWebViewFragmentBox;
    this.BookingWebViewLoadingBox = BookingWebViewLoadingBox;
    this.BookingWebViewLoadingImg = BookingWebViewLoadingImg;
    this.BookingWebViewLoadingTv1 = BookingWebViewLoadingTv1;
    this.BookingWebViewLoadingTv2 = BookingWebViewLoadingTv2;
    this.BookingWebViewLoadingTv3 = BookingWebViewLoadingTv3;
    this.BookingWebViewLoadingTv4 = BookingWebViewLoadingTv4;
    this.BookingWebViewLogoBox = BookingWebViewLogoBox;
    this.BookingWebViewLogoImg = BookingWebViewLogoImg;
    this.actionbarButton1 = actionbarButton1;
    this.actionbarButton2 = actionbarButton2;
    this.actionbarButton2Box = actionbarButton2Box;
    this.actionbarButton3 = actionbarButton3;
    this.progressBar = progressBar;
    this.toolbarActionbar = toolbarActionbar;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast; the object
   * is the same one that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root's layout attributes get
   * no parent layout params and the root is attached nowhere.
   */
  @NonNull
  public static BookingwebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingwebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params of the parent's type
    // from the layout file, while the attach decision is left to the step below.
    View root = inflater.inflate(R.layout.bookingwebview_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Example: if both BookingWebViewLoadingTv2 and BookingWebViewLogoImg are missing, the checks
   * stop at LoadingTv2, id still holds R.id.BookingWebViewLoadingTv2, and only that name appears
   * in the exception; the order of the checks decides which missing view is reported.
   */
  @NonNull
  public static BookingwebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a break leaves the block the variable names
    // exactly the lookup that failed.
    missingId: {
      id = R.id.BookingWebViewFragmentBox;
      RelativeLayout BookingWebViewFragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewFragmentBox == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingBox;
      RelativeLayout BookingWebViewLoadingBox = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingBox == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingImg;
      ImageView BookingWebViewLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingImg == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingTv1;
      TextView BookingWebViewLoadingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingTv1 == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingTv2;
      TextView BookingWebViewLoadingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingTv2 == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingTv3;
      TextView BookingWebViewLoadingTv3 = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingTv3 == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLoadingTv4;
      TextView BookingWebViewLoadingTv4 = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLoadingTv4 == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLogoBox;
      RelativeLayout BookingWebViewLogoBox = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLogoBox == null) {
        break missingId;
      }

      id = R.id.BookingWebViewLogoImg;
      ImageView BookingWebViewLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (BookingWebViewLogoImg == null) {
        break missingId;
      }

      id = R.id.actionbar_button1;
      ImageButton actionbarButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton1 == null) {
        break missingId;
      }

      id = R.id.actionbar_button2;
      ImageButton actionbarButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton2 == null) {
        break missingId;
      }

      id = R.id.actionbar_button2_box;
      FrameLayout actionbarButton2Box = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton2Box == null) {
        break missingId;
      }

      id = R.id.actionbar_button3;
      ImageButton actionbarButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarActionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new BookingwebviewActivityBinding((LinearLayout) rootView,
          BookingWebViewFragmentBox, BookingWebViewLoadingBox, BookingWebViewLoadingImg,
          BookingWebViewLoadingTv1, BookingWebViewLoadingTv2, BookingWebViewLoadingTv3,
          BookingWebViewLoadingTv4, BookingWebViewLogoBox, BookingWebViewLogoImg,
          actionbarButton1, actionbarButton2, actionbarButton2Box, actionbarButton3, progressBar,
          toolbarActionbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
