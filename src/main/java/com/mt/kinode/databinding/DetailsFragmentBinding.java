/*
 * Binds the details screen layout resource, under whose FrameLayout root sit a NestedScrollView, a
 * ProgressBar and sixteen section views, three of them DetailsElementAd instances told apart only
 * by id. inflate creates the tree, and bind resolves each section by id in a fixed order, then
 * passes the root plus nineteen references to the private constructor. The root is exposed twice,
 * through getRoot and through frameOverlay, so code using either touches the same FrameLayout. A
 * missing section aborts binding with a NullPointerException naming it, so a layout that drops an
 * id fails here rather than at first use.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.details.DetailsElementActors;
import com.mt.kinode.views.details.DetailsElementAd;
import com.mt.kinode.views.details.DetailsElementBasicInfo;
import com.mt.kinode.views.details.DetailsElementComments;
import com.mt.kinode.views.details.DetailsElementCrew;
import com.mt.kinode.views.details.DetailsElementFacts;
import com.mt.kinode.views.details.DetailsElementOnDemand;
import com.mt.kinode.views.details.DetailsElementRatings;
import com.mt.kinode.views.details.DetailsElementSeasons;
import com.mt.kinode.views.details.DetailsElementShowTimes;
import com.mt.kinode.views.details.DetailsElementSimilar;
import com.mt.kinode.views.details.DetailsElementSummary;
import com.mt.kinode.views.details.DetailsElementTrailers;
import com.mt.kinode.views.details.DetailsElementUserReview;

public final class DetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as frameOverlay; bind assigns both from the one view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so it is the one reported when every section is absent.
   */
  @NonNull
  public final DetailsElementBasicInfo basicItemInfo;

  @NonNull
  public final DetailsElementActors detailsElementActors;

  /**
   * Three fields share the DetailsElementAd type and differ only by the ids details_element_ad_2,
   * _3 and _4; swapping those ids in the layout would swap which field holds which view, with no
   * error.
   */
  @NonNull
  public final DetailsElementAd detailsElementAd2;

  @NonNull
  public final DetailsElementAd detailsElementAd3;

  @NonNull
  public final DetailsElementAd detailsElementAd4;

  @NonNull
  public final DetailsElementComments detailsElementComments;

  @NonNull
  public final DetailsElementCrew detailsElementCrew;

  @NonNull
  public final DetailsElementFacts detailsElementFacts;

  @NonNull
  public final DetailsElementOnDemand detailsElementOnDemand;

  @NonNull
  public final DetailsElementRatings detailsElementRatings;

  @NonNull
  public final DetailsElementSeasons detailsElementSeasons;

  @NonNull
  public final DetailsElementShowTimes detailsElementShowTimes;

  @NonNull
  public final DetailsElementSimilar detailsElementSimilar;

  @NonNull
  public final DetailsElementSummary detailsElementSummary;

  @NonNull
  public final DetailsElementTrailers detailsElementTrailers;

  @NonNull
  public final DetailsElementUserReview detailsElementUserReview;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final NestedScrollView mainContent;

  /**
   * Looked up last, so its absence is reported only after every other lookup and the root cast
   * have succeeded.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the root plus nineteen views in field declaration order; because several parameters
   * share a type, argument order alone keeps ads 2, 3 and 4 in their matching fields.
   */
  private DetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DetailsElementBasicInfo basicItemInfo,
      @NonNull DetailsElementActors detailsElementActors,
      @NonNull DetailsElementAd detailsElementAd2, @NonNull DetailsElementAd detailsElementAd3,
      @NonNull DetailsElementAd detailsElementAd4,
      @NonNull DetailsElementComments detailsElementComments,
      @NonNull DetailsElementCrew detailsElementCrew,
      @NonNull DetailsElementFacts detailsElementFacts,
      @NonNull DetailsElementOnDemand detailsElementOnDemand,
      @NonNull DetailsElementRatings detailsElementRatings,
      @NonNull DetailsElementSeasons detailsElementSeasons,
      @NonNull DetailsElementShowTimes detailsElementShowTimes,
      @NonNull DetailsElementSimilar detailsElementSimilar,
      @NonNull DetailsElementSummary detailsElementSummary,
      @NonNull DetailsElementTrailers detailsElementTrailers,
      @NonNull DetailsElementUserReview detailsElementUserReview,
      @NonNull FrameLayout frameOverlay, @NonNull NestedScrollView mainContent,
      @NonNull ProgressBar progressBar) {
    // Plain reference copies; the constructor does not clone or re-parent any view.
    this.rootView = rootView;
    this.basicItemInfo = basicItemInfo;
    this.detailsElementActors = detailsElementActors;
    this.detailsElementAd2 = detailsElementAd2;
    this.detailsElementAd3 = detailsElementAd3;
    this.detailsElementAd4 = detailsElementAd4;
    this.detailsElementComments = detailsElementComments;
    this.detailsElementCrew = detailsElementCrew;
    this.detailsElementFacts = detailsElementFacts;
    this.detailsElementOnDemand = detailsElementOnDemand;
    this.detailsElementRatings = detailsElementRatings;
    this.detailsElementSeasons = detailsElementSeasons;
    this.detailsElementShowTimes = detailsElementShowTimes;
    this.detailsElementSimilar = detailsElementSimilar;
    this.detailsElementSummary = detailsElementSummary;
    this.detailsElementTrailers = detailsElementTrailers;
    this.detailsElementUserReview = detailsElementUserReview;
    this.frameOverlay = frameOverlay;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the add below can be done separately; a true attachToParent
    // with a null parent fails in parent.addView.
    View root = inflater.inflate(R.layout.details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // All lookups share one id variable, which after a break holds the id that was not found.
    // Example: if the first eleven sections are found but details_element_show_times is not, id
    // equals R.id.details_element_show_times, the remaining lookups are skipped, and the message
    // carries its resource name.
    missingId: {
      id = R.id.basic_item_info;
      DetailsElementBasicInfo basicItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicItemInfo == null) {
        break missingId;
      }

      id = R.id.details_element_actors;
      DetailsElementActors detailsElementActors = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementActors == null) {
        break missingId;
      }

      id = R.id.details_element_ad_2;
      DetailsElementAd detailsElementAd2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementAd2 == null) {
        break missingId;
      }

      id = R.id.details_element_ad_3;
      DetailsElementAd detailsElementAd3 = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementAd3 == null) {
        break missingId;
      }

      id = R.id.details_element_ad_4;
      DetailsElementAd detailsElementAd4 = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementAd4 == null) {
        break missingId;
      }

      id = R.id.details_element_comments;
      DetailsElementComments detailsElementComments = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementComments == null) {
        break missingId;
      }

      id = R.id.details_element_crew;
      DetailsElementCrew detailsElementCrew = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementCrew == null) {
        break missingId;
      }

      id = R.id.details_element_facts;
      DetailsElementFacts detailsElementFacts = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementFacts == null) {
        break missingId;
      }

      id = R.id.details_element_on_demand;
      DetailsElementOnDemand detailsElementOnDemand = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementOnDemand == null) {
        break missingId;
      }

      id = R.id.details_element_ratings;
      DetailsElementRatings detailsElementRatings = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementRatings == null) {
        break missingId;
      }

      id = R.id.details_element_seasons;
      DetailsElementSeasons detailsElementSeasons = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementSeasons == null) {
        break missingId;
      }

      id = R.id.details_element_show_times;
      DetailsElementShowTimes detailsElementShowTimes = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementShowTimes == null) {
        break missingId;
      }

      id = R.id.details_element_similar;
      DetailsElementSimilar detailsElementSimilar = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementSimilar == null) {
        break missingId;
      }

      id = R.id.details_element_summary;
      DetailsElementSummary detailsElementSummary = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementSummary == null) {
        break missingId;
      }

      id = R.id.details_element_trailers;
      DetailsElementTrailers detailsElementTrailers = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementTrailers == null) {
        break missingId;
      }

      id = R.id.details_element_user_review;
      DetailsElementUserReview detailsElementUserReview = ViewBindings.findChildViewById(rootView, id);
      if (detailsElementUserReview == null) {
        break missingId;
      }

      // The root is cast here, before main_content and progress_bar are checked, so a root that is
      // not a FrameLayout throws ClassCastException at this point even if those two are absent;
      // there is no break path because the root was given, not looked up.
      FrameLayout frameOverlay = (FrameLayout) rootView;

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This second cast of the same root yields the object already held in frameOverlay.
      return new DetailsFragmentBinding((FrameLayout) rootView, basicItemInfo, detailsElementActors,
          detailsElementAd2, detailsElementAd3, detailsElementAd4, detailsElementComments,
          detailsElementCrew, detailsElementFacts, detailsElementOnDemand, detailsElementRatings,
          detailsElementSeasons, detailsElementShowTimes, detailsElementSimilar,
          detailsElementSummary, detailsElementTrailers, detailsElementUserReview, frameOverlay,
          mainContent, progressBar);
    }
    // getResourceName gives a readable package:id/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
