/*
 * Fills the title and text views of a DetailsElementSummary from its inflated layout and clears
 * both on unbind. The superclass is bound first and released last.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementSummary_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementSummary target;

  public DetailsElementSummary_ViewBinding(DetailsElementSummary target) {
    this(target, target);
  }

  /**
   * Both ids are required, so a missing one throws here. When construction succeeds, showSummary
   * works on assigned views.
   */
  public DetailsElementSummary_ViewBinding(DetailsElementSummary target, View source) {
    super(target, source);

    this.target = target;

    target.summaryTitle = Utils.findRequiredViewAsType(source, R.id.summary_title, "field 'summaryTitle'", TextView.class);
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementSummary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryTitle = null;
    target.summaryText = null;

    super.unbind();
  }
}
