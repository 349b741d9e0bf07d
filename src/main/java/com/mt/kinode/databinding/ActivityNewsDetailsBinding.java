/*
 * Exposes the fourteen child views of the activity_news_details layout under a FrameLayout root,
 * among them a scroll container, a disclaimer block, a web view and a video container. bind is the
 * only path to an instance, because both inflate methods call it and the constructor is private.
 * bind checks ids in the same order as the fields, from back_button to web_view, and each step
 * runs only if all earlier ones succeeded. Adding a view therefore means adding a field, a
 * constructor parameter, a lookup and a constructor argument together, in matching positions.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.videowebview.RotatedVerticalFrameLayout;
import com.mt.kinode.views.videowebview.VideoEnabledWebView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field below is final and set once from bind. A binding object is tied to one view tree
   * and must be replaced, not updated, if the layout is inflated again.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final ImageView disclaimerImg;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final TextView disclaimerTxt;

  @NonNull
  public final TextView newsAuthorAndDate;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ScrollView scrollingContainer;

  @NonNull
  public final FrameLayout toolbarBackground;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain View, so bind accepts any view type carrying the top_spacer id and callers get
   * only View methods.
   */
  @NonNull
  public final View topSpacer;

  @NonNull
  public final RotatedVerticalFrameLayout videoContainer;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Parameters are positional and many share a type, so swapping two ImageView or TextView
   * arguments in the call from bind would still compile but bind the wrong views.
   */
  private ActivityNewsDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout detailsContainer, @NonNull ImageView disclaimerImg,
      @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerTxt,
      @NonNull TextView newsAuthorAndDate, @NonNull ImageView newsImage,
      @NonNull TextView newsTitle, @NonNull ScrollView scrollingContainer,
      @NonNull FrameLayout toolbarBackground, @NonNull TextView toolbarTitle,
      @NonNull View topSpacer, @NonNull RotatedVerticalFrameLayout videoContainer,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailsContainer = detailsContainer;
    this.disclaimerImg = disclaimerImg;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerTxt = disclaimerTxt;
    this.newsAuthorAndDate = newsAuthorAndDate;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.scrollingContainer = scrollingContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.topSpacer = topSpacer;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can build LayoutParams for the root from that parent while
    // still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Worked case: with back_button and details_container present but disclaimer_img absent, the
    // third check breaks out with id set to disclaimer_img, and the exception message ends in that
    // id's resource name.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.details_container;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer_img;
      ImageView disclaimerImg = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerImg == null) {
        break missingId;
      }

      id = R.id.disclaimer_layout;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.disclaimer_txt;
      TextView disclaimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTxt == null) {
        break missingId;
      }

      id = R.id.news_author_and_date;
      TextView newsAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthorAndDate == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.scrolling_container;
      ScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      FrameLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.video_container;
      RotatedVerticalFrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all fourteen children were found beneath the root.
      id = R.id.web_view;
      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewsDetailsBinding((FrameLayout) rootView, backButton, detailsContainer,
          disclaimerImg, disclaimerLayout, disclaimerTxt, newsAuthorAndDate, newsImage, newsTitle,
          scrollingContainer, toolbarBackground, toolbarTitle, topSpacer, videoContainer, webView);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for the
    // message. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
