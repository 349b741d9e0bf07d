/*
 * Binds the publisherAdViewContainer field of a DetailsElementAd on top of the base binding.
 * unbind clears that field and then hands over to the parent.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementAd_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementAd target;

  @UiThread
  public DetailsElementAd_ViewBinding(DetailsElementAd target) {
    this(target, target);
  }

  @UiThread
  public DetailsElementAd_ViewBinding(DetailsElementAd target, View source) {
    super(target, source);

    this.target = target;

    // Throws if publisher_ad_view_container is missing from the layout or is not a FrameLayout.
    target.publisherAdViewContainer = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view_container, "field 'publisherAdViewContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailsElementAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publisherAdViewContainer = null;

    // Clears elementContent through the parent and keeps the rule that unbind may only be called
    // once.
    super.unbind();
  }
}
