/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes eleven TableRow and TextView
 * pairs as final fields. Either inflate overload builds the view tree and passes it to bind, or a
 * caller passes an existing tree to bind directly. bind looks up each view by id in a fixed order
 * and constructs the object only once all twenty-two are found. A missing view stops the lookup
 * and raises a NullPointerException naming its id. The fields are set once in the private
 * constructor, so a binding points at one tree for its whole life.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementFactsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TableRow field is followed by a TextView field with the same prefix, and both are looked
   * up separately from the root by their own ids, so bind does not require the text view to sit
   * inside its row.
   */
  @NonNull
  public final TableRow budgetRow;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TableRow countryRow;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TableRow distributorRow;

  @NonNull
  public final TextView distributorText;

  @NonNull
  public final TableRow durationRow;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TableRow firstAirDateRow;

  @NonNull
  public final TextView firstAirDateText;

  @NonNull
  public final TableRow languagesRow;

  @NonNull
  public final TextView languagesText;

  @NonNull
  public final TableRow lastAirDateRow;

  @NonNull
  public final TextView lastAirDateText;

  @NonNull
  public final TableRow networksRow;

  @NonNull
  public final TextView networksText;

  @NonNull
  public final TableRow premiereDateRow;

  @NonNull
  public final TextView premiereDateText;

  @NonNull
  public final TableRow revenueRow;

  @NonNull
  public final TextView revenueText;

  @NonNull
  public final TableRow runtimeRow;

  @NonNull
  public final TextView runtimeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing.
   */
  private DetailsElementFactsBinding(@NonNull LinearLayout rootView, @NonNull TableRow budgetRow,
      @NonNull TextView budgetText, @NonNull TableRow countryRow, @NonNull TextView countryText,
      @NonNull TableRow distributorRow, @NonNull TextView distributorText,
      @NonNull TableRow durationRow, @NonNull TextView durationText,
      @NonNull TableRow firstAirDateRow, @NonNull TextView firstAirDateText,
      @NonNull TableRow languagesRow, @NonNull TextView languagesText,
      @NonNull TableRow lastAirDateRow, @NonNull TextView lastAirDateText,
      @NonNull TableRow networksRow, @NonNull TextView networksText,
      @NonNull TableRow premiereDateRow, @NonNull TextView premiereDateText,
      @NonNull TableRow revenueRow, @NonNull TextView revenueText, @NonNull TableRow runtimeRow,
      @NonNull TextView runtimeText) {
    this.rootView = rootView;
    this.budgetRow = budgetRow;
    this.budgetText = budgetText;
    this.countryRow = countryRow;
    this.countryText = countryText;
    this.distributorRow = distributorRow;
    this.distributorText = distributorText;
    this.durationRow = durationRow;
    this.durationText = durationText;
    this.firstAirDateRow = firstAirDateRow;
    this.firstAirDateText = firstAirDateText;
    this.languagesRow = languagesRow;
    this.languagesText = languagesText;
    this.lastAirDateRow = lastAirDateRow;
    this.lastAirDateText = lastAirDateText;
    this.networksRow = networksRow;
    this.networksText = networksText;
    this.premiereDateRow = premiereDateRow;
    this.premiereDateText = premiereDateText;
    this.revenueRow = revenueRow;
    this.revenueText = revenueText;
    this.runtimeRow = runtimeRow;
    this.runtimeText = runtimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the XML root are not applied and
   * the view stays detached until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static DetailsElementFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null and only helps the inflater build layout parameters.
   */
  @NonNull
  public static DetailsElementFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; attaching by hand below keeps the value passed to bind the LinearLayout root.
    View root = inflater.inflate(R.layout.details_element_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException even
   * when every id is present.
   */
  @NonNull
  public static DetailsElementFactsBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the successful path leaves only through the return.
    missingId: {
      id = R.id.budget_row;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a root
      // carrying one of these ids would not satisfy the lookup.
      TableRow budgetRow = ViewBindings.findChildViewById(rootView, id);
      if (budgetRow == null) {
        break missingId;
      }

      id = R.id.budget_text;
      TextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.country_row;
      TableRow countryRow = ViewBindings.findChildViewById(rootView, id);
      if (countryRow == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.distributor_row;
      TableRow distributorRow = ViewBindings.findChildViewById(rootView, id);
      if (distributorRow == null) {
        break missingId;
      }

      id = R.id.distributor_text;
      TextView distributorText = ViewBindings.findChildViewById(rootView, id);
      if (distributorText == null) {
        break missingId;
      }

      id = R.id.duration_row;
      TableRow durationRow = ViewBindings.findChildViewById(rootView, id);
      if (durationRow == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.first_air_date_row;
      TableRow firstAirDateRow = ViewBindings.findChildViewById(rootView, id);
      if (firstAirDateRow == null) {
        break missingId;
      }

      id = R.id.first_air_date_text;
      TextView firstAirDateText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirDateText == null) {
        break missingId;
      }

      id = R.id.languages_row;
      TableRow languagesRow = ViewBindings.findChildViewById(rootView, id);
      if (languagesRow == null) {
        break missingId;
      }

      id = R.id.languages_text;
      TextView languagesText = ViewBindings.findChildViewById(rootView, id);
      if (languagesText == null) {
        break missingId;
      }

      id = R.id.last_air_date_row;
      TableRow lastAirDateRow = ViewBindings.findChildViewById(rootView, id);
      if (lastAirDateRow == null) {
        break missingId;
      }

      id = R.id.last_air_date_text;
      TextView lastAirDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastAirDateText == null) {
        break missingId;
      }

      id = R.id.networks_row;
      TableRow networksRow = ViewBindings.findChildViewById(rootView, id);
      if (networksRow == null) {
        break missingId;
      }

      id = R.id.networks_text;
      TextView networksText = ViewBindings.findChildViewById(rootView, id);
      if (networksText == null) {
        break missingId;
      }

      id = R.id.premiere_date_row;
      TableRow premiereDateRow = ViewBindings.findChildViewById(rootView, id);
      if (premiereDateRow == null) {
        break missingId;
      }

      id = R.id.premiere_date_text;
      TextView premiereDateText = ViewBindings.findChildViewById(rootView, id);
      if (premiereDateText == null) {
        break missingId;
      }

      id = R.id.revenue_row;
      TableRow revenueRow = ViewBindings.findChildViewById(rootView, id);
      if (revenueRow == null) {
        break missingId;
      }

      id = R.id.revenue_text;
      TextView revenueText = ViewBindings.findChildViewById(rootView, id);
      if (revenueText == null) {
        break missingId;
      }

      id = R.id.runtime_row;
      TableRow runtimeRow = ViewBindings.findChildViewById(rootView, id);
      if (runtimeRow == null) {
        break missingId;
      }

      id = R.id.runtime_text;
      TextView runtimeText = ViewBindings.findChildViewById(rootView, id);
      if (runtimeText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments must follow the
      // constructor's parameter order, since neighbours share a type and a swap would still
      // compile.
      return new DetailsElementFactsBinding((LinearLayout) rootView, budgetRow, budgetText,
          countryRow, countryText, distributorRow, distributorText, durationRow, durationText,
          firstAirDateRow, firstAirDateText, languagesRow, languagesText, lastAirDateRow,
          lastAirDateText, networksRow, networksText, premiereDateRow, premiereDateText, revenueRow,
          revenueText, runtimeRow, runtimeText);
    }
    // Example: if budget_row, budget_text and country_row are found but country_text is not, id
    // equals R.id.country_text here and the message ends with its resource name in
    // package:id/country_text form. Only the first missing view in lookup order is reported, even
    // if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
