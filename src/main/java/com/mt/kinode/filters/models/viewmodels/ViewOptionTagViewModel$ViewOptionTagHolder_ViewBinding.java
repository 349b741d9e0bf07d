/*
 * Assigns the reveal frame, the selected and unselected cards and their labels of a
 * ViewOptionTagViewModel.ViewOptionTagHolder from an item view, and clears those five fields on
 * unbind. The constructor must finish before the holder's fields are used, and unbind may be
 * called only once.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public class ViewOptionTagViewModel$ViewOptionTagHolder_ViewBinding implements Unbinder {
  private ViewOptionTagViewModel.ViewOptionTagHolder target;

  public ViewOptionTagViewModel$ViewOptionTagHolder_ViewBinding(
      ViewOptionTagViewModel.ViewOptionTagHolder target, View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is missing or resolves to another view
    // type, so a changed layout fails when the holder is bound.
    target.parentFrame = Utils.findRequiredViewAsType(source, R.id.parent_frame, "field 'parentFrame'", RevealFrameLayout.class);
    target.parentCardSelected = Utils.findRequiredViewAsType(source, R.id.parent_card_selected, "field 'parentCardSelected'", CardView.class);
    target.tagSelected = Utils.findRequiredViewAsType(source, R.id.tag_selected, "field 'tagSelected'", TextView.class);
    target.parentCardUnselected = Utils.findRequiredViewAsType(source, R.id.parent_card_unselected, "field 'parentCardUnselected'", CardView.class);
    // tag is the label on the unselected card, found under R.id.tag.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewOptionTagViewModel.ViewOptionTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind throw.
    this.target = null;

    // From here on the holder's fields are null until the holder is bound again.
    target.parentFrame = null;
    target.parentCardSelected = null;
    target.tagSelected = null;
    target.parentCardUnselected = null;
    target.tag = null;
  }
}
