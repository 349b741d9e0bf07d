/*
 * Uses ButterKnife to bind the views of a DetailsItemFragment layout into the fragment's fields
 * and to wire three click handlers. The constructor looks up each view by id under the source view
 * and assigns it, failing at once if a required view is missing or has the wrong type. The poster,
 * share and back icons also get debounced listeners that call into the fragment. unbind undoes all
 * of this by clearing the fragment's fields and detaching the listeners, and it may run only once,
 * after the constructor.
 */
package com.mt.kinode.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class DetailsItemFragment_ViewBinding implements Unbinder {
  /**
   * This is kept until unbind, where setting it to null marks the bindings as already cleared.
   */
  private DetailsItemFragment target;

  /**
   * This is kept only so unbind can detach the poster's click listener; the fragment holds the
   * same view as itemPoster.
   */
  private View itemPosterView;

  private View icShareView;

  /**
   * The back icon has no field on the fragment, so this is the only reference that lets unbind
   * remove its listener.
   */
  private View icBackView;

  public DetailsItemFragment_ViewBinding(DetailsItemFragment target, View source) {
    this.target = target;

    // Each description string goes into the exception message raised when the id is not found
    // under source or the view is not the requested class.
    target.trailerImage = Utils.findRequiredViewAsType(source, R.id.trailer_image, "field 'trailerImage'", ImageView.class);
    target.playTrailerButton = Utils.findRequiredViewAsType(source, R.id.play_trailer_button, "field 'playTrailerButton'", ImageView.class);
    target.trailerContainer = Utils.findRequiredViewAsType(source, R.id.trailer_container, "field 'trailerContainer'", RelativeLayout.class);
    View view;
    // The view is looked up without a type first because it both fills a field and receives a
    // listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.item_poster, "field 'itemPoster' and method 'openPosterGallery'");
    target.itemPoster = Utils.castView(view, R.id.item_poster, "field 'itemPoster'", ImageView.class);
    itemPosterView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap opens the gallery once. It captures target, which keeps the fragment reachable from the
    // view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPosterGallery();
      }
    });
    target.addToWatchlistFab = Utils.findRequiredViewAsType(source, R.id.add_to_watchlist_fab, "field 'addToWatchlistFab'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.ic_share, "field 'icShare' and method 'shareMovie'");
    target.icShare = Utils.castView(view, R.id.ic_share, "field 'icShare'", ImageView.class);
    icShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMovie();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.detailsElementBasicInfo = Utils.findRequiredViewAsType(source, R.id.basic_item_info, "field 'detailsElementBasicInfo'", DetailsElementBasicInfo.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", NestedScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'loadingView'", ProgressBar.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.frame_overlay, "field 'overlay'", FrameLayout.class);
    // This is stored as a plain View, so buttonsFrame gets no type check.
    target.buttonsFrame = Utils.findRequiredView(source, R.id.buttonsFrame, "field 'buttonsFrame'");
    target.detailsElementShowTimes = Utils.findRequiredViewAsType(source, R.id.details_element_show_times, "field 'detailsElementShowTimes'", DetailsElementShowTimes.class);
    target.detailsElementSeasons = Utils.findRequiredViewAsType(source, R.id.details_element_seasons, "field 'detailsElementSeasons'", DetailsElementSeasons.class);
    target.detailsElementOnDemand = Utils.findRequiredViewAsType(source, R.id.details_element_on_demand, "field 'detailsElementOnDemand'", DetailsElementOnDemand.class);
    target.detailsElementComments = Utils.findRequiredViewAsType(source, R.id.details_element_comments, "field 'detailsElementComments'", DetailsElementComments.class);
    target.detailsElementRatings = Utils.findRequiredViewAsType(source, R.id.details_element_ratings, "field 'detailsElementRatings'", DetailsElementRatings.class);
    target.detailsElementUserReview = Utils.findRequiredViewAsType(source, R.id.details_element_user_review, "field 'detailsElementUserReview'", DetailsElementUserReview.class);
    target.detailsElementSummary = Utils.findRequiredViewAsType(source, R.id.details_element_summary, "field 'detailsElementSummary'", DetailsElementSummary.class);
    target.detailsElementActors = Utils.findRequiredViewAsType(source, R.id.details_element_actors, "field 'detailsElementActors'", DetailsElementActors.class);
    target.detailsElementCrew = Utils.findRequiredViewAsType(source, R.id.details_element_crew, "field 'detailsElementCrew'", DetailsElementCrew.class);
    target.detailsElementTrailers = Utils.findRequiredViewAsType(source, R.id.details_element_trailers, "field 'detailsElementTrailers'", DetailsElementTrailers.class);
    target.detailsElementFacts = Utils.findRequiredViewAsType(source, R.id.details_element_facts, "field 'detailsElementFacts'", DetailsElementFacts.class);
    target.detailsElementSimilar = Utils.findRequiredViewAsType(source, R.id.details_element_similar, "field 'detailsElementSimilar'", DetailsElementSimilar.class);
    // The three ad slots share one view class and differ only by id.
    target.detailsElementAd_2 = Utils.findRequiredViewAsType(source, R.id.details_element_ad_2, "field 'detailsElementAd_2'", DetailsElementAd.class);
    target.detailsElementAd_3 = Utils.findRequiredViewAsType(source, R.id.details_element_ad_3, "field 'detailsElementAd_3'", DetailsElementAd.class);
    target.detailsElementAd_4 = Utils.findRequiredViewAsType(source, R.id.details_element_ad_4, "field 'detailsElementAd_4'", DetailsElementAd.class);
    // Only a listener is bound here, and the description names no field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'backPressed'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local so it can be set to null first; a second call then finds null
    // and throws IllegalStateException.
    DetailsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the fragment drop its views once they are gone, and any
    // later use fails with a NullPointerException instead of touching stale views.
    target.trailerImage = null;
    target.playTrailerButton = null;
    target.trailerContainer = null;
    target.itemPoster = null;
    target.addToWatchlistFab = null;
    target.icShare = null;
    target.header = null;
    target.detailsElementBasicInfo = null;
    target.mainContent = null;
    target.loadingView = null;
    target.overlay = null;
    target.buttonsFrame = null;
    target.detailsElementShowTimes = null;
    target.detailsElementSeasons = null;
    target.detailsElementOnDemand = null;
    target.detailsElementComments = null;
    target.detailsElementRatings = null;
    target.detailsElementUserReview = null;
    target.detailsElementSummary = null;
    target.detailsElementActors = null;
    target.detailsElementCrew = null;
    target.detailsElementTrailers = null;
    target.detailsElementFacts = null;
    target.detailsElementSimilar = null;
    target.detailsElementAd_2 = null;
    target.detailsElementAd_3 = null;
    target.detailsElementAd_4 = null;

    // Removing the listeners breaks the link from each view to the fragment that the anonymous
    // listeners hold. These three fields are non-null here because the constructor would have
    // thrown before returning if any of these views were missing.
    itemPosterView.setOnClickListener(null);
    itemPosterView = null;
    icShareView.setOnClickListener(null);
    icShareView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
