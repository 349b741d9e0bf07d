/*
 * Wires the fact-table rows and their text views of a DetailsElementFacts into its fields, looking
 * each one up by resource id under a source view, and clears them again on unbind. The base
 * binding runs first when binding and last when unbinding: the constructor calls super before the
 * lookups, and unbind nulls these fields before delegating to super. One instance binds one
 * target, and unbind may run only once.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementFacts_ViewBinding extends BasicDetailsElement_ViewBinding {
  /**
   * Holds the bound target until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private DetailsElementFacts target;

  /**
   * Uses the target view itself as the root to search, for the case where the element inflates its
   * own layout.
   */
  public DetailsElementFacts_ViewBinding(DetailsElementFacts target) {
    this(target, target);
  }

  public DetailsElementFacts_ViewBinding(DetailsElementFacts target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain every row and text id listed here.
    target.budgetRow = Utils.findRequiredViewAsType(source, R.id.budget_row, "field 'budgetRow'", TableRow.class);
    target.budgetText = Utils.findRequiredViewAsType(source, R.id.budget_text, "field 'budgetText'", TextView.class);
    target.countryRow = Utils.findRequiredViewAsType(source, R.id.country_row, "field 'countryRow'", TableRow.class);
    target.countryText = Utils.findRequiredViewAsType(source, R.id.country_text, "field 'countryText'", TextView.class);
    target.runtimeRow = Utils.findRequiredViewAsType(source, R.id.runtime_row, "field 'runtimeRow'", TableRow.class);
    target.runtimeText = Utils.findRequiredViewAsType(source, R.id.runtime_text, "field 'runtimeText'", TextView.class);
    target.firstAirDateRow = Utils.findRequiredViewAsType(source, R.id.first_air_date_row, "field 'firstAirDateRow'", TableRow.class);
    target.firstAirDateText = Utils.findRequiredViewAsType(source, R.id.first_air_date_text, "field 'firstAirDateText'", TextView.class);
    target.distributorRow = Utils.findRequiredViewAsType(source, R.id.distributor_row, "field 'distributorRow'", TableRow.class);
    target.distributorText = Utils.findRequiredViewAsType(source, R.id.distributor_text, "field 'distributorText'", TextView.class);
    target.durationRow = Utils.findRequiredViewAsType(source, R.id.duration_row, "field 'durationRow'", TableRow.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
    target.languagesRow = Utils.findRequiredViewAsType(source, R.id.languages_row, "field 'languagesRow'", TableRow.class);
    // The field is named languageText while the id is languages_text, so renaming either side must
    // keep this pairing.
    target.languageText = Utils.findRequiredViewAsType(source, R.id.languages_text, "field 'languageText'", TextView.class);
    target.lastAirDateRow = Utils.findRequiredViewAsType(source, R.id.last_air_date_row, "field 'lastAirDateRow'", TableRow.class);
    target.lastAirDateText = Utils.findRequiredViewAsType(source, R.id.last_air_date_text, "field 'lastAirDateText'", TextView.class);
    target.networksRow = Utils.findRequiredViewAsType(source, R.id.networks_row, "field 'networksRow'", TableRow.class);
    target.networksText = Utils.findRequiredViewAsType(source, R.id.networks_text, "field 'networksText'", TextView.class);
    target.premiereRow = Utils.findRequiredViewAsType(source, R.id.premiere_date_row, "field 'premiereRow'", TableRow.class);
    target.premiereDateText = Utils.findRequiredViewAsType(source, R.id.premiere_date_text, "field 'premiereDateText'", TextView.class);
    target.revenueRow = Utils.findRequiredViewAsType(source, R.id.revenue_row, "field 'revenueRow'", TableRow.class);
    target.revenueText = Utils.findRequiredViewAsType(source, R.id.revenue_text, "field 'revenueText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsElementFacts target = this.target;
    // A second call throws here, because the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this element's references to its row and text views once they are
    // unbound.
    target.budgetRow = null;
    target.budgetText = null;
    target.countryRow = null;
    target.countryText = null;
    target.runtimeRow = null;
    target.runtimeText = null;
    target.firstAirDateRow = null;
    target.firstAirDateText = null;
    target.distributorRow = null;
    target.distributorText = null;
    target.durationRow = null;
    target.durationText = null;
    target.languagesRow = null;
    target.languageText = null;
    target.lastAirDateRow = null;
    target.lastAirDateText = null;
    target.networksRow = null;
    target.networksText = null;
    target.premiereRow = null;
    target.premiereDateText = null;
    target.revenueRow = null;
    target.revenueText = null;

    // Runs last so that the base class clears its own bindings after this subclass has cleared its
    // fields.
    super.unbind();
  }
}
