/*
 * Looks up the autocomplete row's result text view at construction, stores it in the holder's
 * field and clears it on unbind.
 */
package com.mt.kinode.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class PlaceAutocompleteAdapter$SimpleHolder_ViewBinding implements Unbinder {
  private PlaceAutocompleteAdapter.SimpleHolder target;

  public PlaceAutocompleteAdapter$SimpleHolder_ViewBinding(PlaceAutocompleteAdapter.SimpleHolder target,
      View source) {
    this.target = target;

    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceAutocompleteAdapter.SimpleHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
  }
}
