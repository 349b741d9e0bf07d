/*
 * Connects PremiumFragment's annotated fields and click methods to views in the inflated layout,
 * and reverses this in unbind. The constructor finds each required view by id and casts it to the
 * field's type. It attaches debounced click listeners to the thank-you layout, buy button and
 * restore button, which call thanksClick, buyPremiumClick and restorePremiumClick. Those three
 * views are kept so unbind can detach their listeners; unbind works only once.
 */
package com.mt.kinode.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.kino.app.R;

public class PremiumFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private PremiumFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View thankYouLayoutView;

  private View buyButtonView;

  private View restoreButtonView;

  @UiThread
  public PremiumFragment_ViewBinding(final PremiumFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from source or the view has another type; the quoted text names
    // the field in that error.
    target.premiumRoot = Utils.findRequiredViewAsType(source, R.id.premium_root, "field 'premiumRoot'", ViewGroup.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", ViewGroup.class);
    // A view with both a field and a click method is found once, cast for the field, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.thank_you_layout, "field 'thankYouLayout' and method 'thanksClick'");
    target.thankYouLayout = Utils.castView(view, R.id.thank_you_layout, "field 'thankYouLayout'", ViewGroup.class);
    thankYouLayoutView = view;
    // The debouncing listener drops a repeat click delivered before the previous one has finished,
    // so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thanksClick();
      }
    });
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", ImageView.class);
    target.previewLabel = Utils.findRequiredViewAsType(source, R.id.preview_label, "field 'previewLabel'", TextView.class);
    target.buyBottomContainer = Utils.findRequiredViewAsType(source, R.id.buy_bottom_container, "field 'buyBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_button, "field 'buyButton' and method 'buyPremiumClick'");
    target.buyButton = Utils.castView(view, R.id.buy_button, "field 'buyButton'", TextView.class);
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyPremiumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_button, "field 'restoreButton' and method 'restorePremiumClick'");
    target.restoreButton = Utils.castView(view, R.id.restore_button, "field 'restoreButton'", TextView.class);
    restoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restorePremiumClick();
      }
    });
    // The placeholders are plain View fields, so no cast is needed.
    target.buyNavBarPlaceholder = Utils.findRequiredView(source, R.id.buy_nav_bar_placeholder, "field 'buyNavBarPlaceholder'");
    target.thankYouNavBarPlaceholder = Utils.findRequiredView(source, R.id.thank_you_nav_bar_placeholder, "field 'thankYouNavBarPlaceholder'");
    target.nightModeInstructions = Utils.findRequiredViewAsType(source, R.id.night_mode_instructions, "field 'nightModeInstructions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, so any use of them after unbind fails.
    target.premiumRoot = null;
    target.buyLayout = null;
    target.thankYouLayout = null;
    target.previewImage = null;
    target.previewLabel = null;
    target.buyBottomContainer = null;
    target.buyButton = null;
    target.restoreButton = null;
    target.buyNavBarPlaceholder = null;
    target.thankYouNavBarPlaceholder = null;
    target.nightModeInstructions = null;

    // The listeners are removed so the views no longer hold callbacks into the fragment.
    thankYouLayoutView.setOnClickListener(null);
    thankYouLayoutView = null;
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    restoreButtonView.setOnClickListener(null);
    restoreButtonView = null;
  }
}
