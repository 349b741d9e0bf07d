/*
 * Shows the "coming soon" block of a details screen, either for a cinema release with its opening
 * date or for a title not yet on video on demand, together with a notify-me button. Each of the
 * two show methods fills the texts and makes the views visible. If the item is already on the
 * user's watchlist, it also gives the button its subscribed look. After that, the watchlist
 * callbacks switch the button between the subscribed and notify-me looks. The chosen explanation
 * string is kept in a field so that a removal can restore it. The ButterKnife-bound views must be
 * bound before any method here runs.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.utility.ProjectUtility;

public class DetailsElementComingSoon extends BasicDetailsElement {
  @BindView(R.id.coming_soon_text) TextView comingSoonText;
  @BindView(R.id.coming_soon_movie_opens_text) TextView comingSoonMovieOpensText;
  @BindView(R.id.notify_parent) FrameLayout notifyMeParent;
  @BindView(R.id.notify_me_text) TextView notifyMeText;
  /**
   * Resource id of the explanation currently shown. showViews sets it and itemRemovedFromWatchlist
   * reads it back to replace the "added" message. It starts as the cinema text.
   */
  private int comingSoonString = R.string.receive_a_notification_when_the_movie_starts_playing_in_cinema_near_you_dot;

  public DetailsElementComingSoon(Context context) {
    super(context, R.layout.details_element_coming_soon);
  }

  public DetailsElementComingSoon(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.details_element_coming_soon);
  }

  public DetailsElementComingSoon(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, R.layout.details_element_coming_soon);
  }


  /**
   * The date string goes into the This_movie_opens format as it is, so it should already be
   * formatted for display.
   */
  public void showCinemaComingSoon(String date, BasicItem currentItem) {
    showViews(currentItem, R.string.receive_a_notification_when_the_movie_starts_playing_in_cinema_near_you_dot,
        String.format(getResources().getString(R.string.This_movie_opens), date));
  }

  public void showStreamingComingSoon(BasicItem currentItem) {
    showViews(currentItem, R.string.receive_a_notification_once_the_movie_becomes_available_as_video_on_demand,
        getResources().getString(R.string.movie_isnt_available));
  }

  /**
   * Both public show methods lead here. The button gets the subscribed look only when the
   * watchlist check succeeds; otherwise it keeps whatever look it already had.
   */
  private void showViews(BasicItem currentItem, int comingSoonTextResource, String comingSoonSubtitle) {
    comingSoonString = comingSoonTextResource;
    comingSoonMovieOpensText.setVisibility(View.VISIBLE);
    comingSoonText.setVisibility(View.VISIBLE);
    comingSoonText.setText(getResources().getString(comingSoonTextResource));
    notifyMeParent.setVisibility(View.VISIBLE);
    notifyMeText.setVisibility(View.VISIBLE);
    if (UserProfileManager.INSTANCE.isInWatchlist(currentItem.getId(), currentItem.getType())) {
      notifyMeText.setText(ProjectUtility.capitalize(getResources().getString(R.string.Subscribed)));
      notifyMeText.setBackground(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.rounded_corner_dark_grey));
      notifyMeText.setTextColor(ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.gray_232323));
    }
    comingSoonMovieOpensText.setText(comingSoonSubtitle);
    show();
  }

  /**
   * Hiding the button also stops the two watchlist callbacks below, because both check its
   * visibility first.
   */
  public void hideComingSoon() {
    comingSoonMovieOpensText.setVisibility(View.GONE);
    comingSoonText.setVisibility(View.GONE);
    notifyMeText.setVisibility(View.GONE);
    notifyMeParent.setVisibility(View.GONE);
    hide();
  }

  public void itemAddedToWatchlist() {
    // Reacts only while the button is shown, so a watchlist change for an item without a
    // coming-soon block leaves these views untouched.
    if (notifyMeText.getVisibility() == View.VISIBLE) {
      comingSoonText.setText(getResources().getString(R.string.movie_added));
      notifyMeText.setBackground(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.rounded_corner_dark_grey));
      notifyMeText.setTextColor(ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.gray_232323));
      notifyMeText.setText(ProjectUtility.capitalize(getResources().getString(R.string.Subscribed)));
    }
  }

  public void itemRemovedFromWatchlist() {
    if (notifyMeText.getVisibility() == View.VISIBLE) {
      // Restores the text chosen by the last show call, for example the video-on-demand message
      // after showStreamingComingSoon.
      comingSoonText.setText(getResources().getString(comingSoonString));
      notifyMeText.setBackground(ContextCompat.getDrawable(KinoDeApplication.getInstance(), R.drawable.rounded_corner_orange));
      notifyMeText.setTextColor(ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.white_alpha_100));
      // Clears any drawable placed around the text, leaving only the orange background.
      notifyMeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      notifyMeText.setText(ProjectUtility.capitalize(getResources().getString(R.string.Notify_me)));
    }
  }

  public void setNotifyMeTextOnClickListener(View.OnClickListener listener) {
    notifyMeText.setOnClickListener(listener);
  }

}
