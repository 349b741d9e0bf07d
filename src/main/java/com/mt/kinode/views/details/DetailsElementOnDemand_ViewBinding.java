/*
 * Binds the stream and buy titles, their offer containers, the empty-state texts and the
 * commission subtitle of a DetailsElementOnDemand to its fields by id. On unbind it nulls them,
 * and the base binding then clears its own fields. Unbinding twice throws.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementOnDemand_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementOnDemand target;

  /**
   * Searches the target view itself for the bound ids.
   */
  public DetailsElementOnDemand_ViewBinding(DetailsElementOnDemand target) {
    this(target, target);
  }

  public DetailsElementOnDemand_ViewBinding(DetailsElementOnDemand target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, throws with the field named in the message.
    target.streamTitle = Utils.findRequiredViewAsType(source, R.id.stream_title, "field 'streamTitle'", TextView.class);
    target.rentItemsContainer = Utils.findRequiredViewAsType(source, R.id.rent_items_container, "field 'rentItemsContainer'", LinearLayout.class);
    target.noStreamingText = Utils.findRequiredViewAsType(source, R.id.no_streaming_text, "field 'noStreamingText'", TextView.class);
    target.buyTitle = Utils.findRequiredViewAsType(source, R.id.buy_title, "field 'buyTitle'", TextView.class);
    target.buyItemsContainer = Utils.findRequiredViewAsType(source, R.id.buy_items_container, "field 'buyItemsContainer'", LinearLayout.class);
    target.noRentText = Utils.findRequiredViewAsType(source, R.id.no_rent_text, "field 'noRentText'", TextView.class);
    target.streamRentSubtitle = Utils.findRequiredViewAsType(source, R.id.stream_rent_subtitle, "field 'streamRentSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementOnDemand target = this.target;
    // The reference is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.streamTitle = null;
    target.rentItemsContainer = null;
    target.noStreamingText = null;
    target.buyTitle = null;
    target.buyItemsContainer = null;
    target.noRentText = null;
    target.streamRentSubtitle = null;

    super.unbind();
  }
}
