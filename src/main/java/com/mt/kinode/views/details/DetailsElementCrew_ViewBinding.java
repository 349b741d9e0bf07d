/*
 * Binds the crew element's wrappers, labels, texts and divider by id, and clears all eight fields
 * on unbind before the parent binding clears the shared ones.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementCrew_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementCrew target;

  /**
   * Uses the element itself as the root to search for its views.
   */
  public DetailsElementCrew_ViewBinding(DetailsElementCrew target) {
    this(target, target);
  }

  public DetailsElementCrew_ViewBinding(DetailsElementCrew target, View source) {
    super(target, source);

    this.target = target;

    target.directorsWritersWrapper = Utils.findRequiredViewAsType(source, R.id.directors_writers_wrapper, "field 'directorsWritersWrapper'", LinearLayout.class);
    target.directorsLabel = Utils.findRequiredViewAsType(source, R.id.directors_label, "field 'directorsLabel'", TextView.class);
    target.directorsText = Utils.findRequiredViewAsType(source, R.id.directors_text, "field 'directorsText'", TextView.class);
    // The divider is bound as a plain View, so no type cast is needed.
    target.directorsWritersDivider = Utils.findRequiredView(source, R.id.directors_writers_divider, "field 'directorsWritersDivider'");
    target.writersLabel = Utils.findRequiredViewAsType(source, R.id.writers_label, "field 'writersLabel'", TextView.class);
    target.writersText = Utils.findRequiredViewAsType(source, R.id.writers_text, "field 'writersText'", TextView.class);
    target.creatorsWrapper = Utils.findRequiredViewAsType(source, R.id.creators_wrapper, "field 'creatorsWrapper'", LinearLayout.class);
    // Each lookup throws if its id is absent, so the bound layout must contain all of these ids.
    target.creatorsText = Utils.findRequiredViewAsType(source, R.id.creators_text, "field 'creatorsText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementCrew target = this.target;
    // Calling unbind again throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directorsWritersWrapper = null;
    target.directorsLabel = null;
    target.directorsText = null;
    target.directorsWritersDivider = null;
    target.writersLabel = null;
    target.writersText = null;
    target.creatorsWrapper = null;
    target.creatorsText = null;

    super.unbind();
  }
}
