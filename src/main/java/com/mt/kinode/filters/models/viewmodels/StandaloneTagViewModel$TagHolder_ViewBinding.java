/*
 * Looks up each view that StandaloneTagViewModel.TagHolder needs in an inflated item view and
 * stores it in the holder's fields. unbind clears those fields again. The constructor fills all
 * six fields at once, and unbind reverses that, once per binding instance.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public class StandaloneTagViewModel$TagHolder_ViewBinding implements Unbinder {
  private StandaloneTagViewModel.TagHolder target;

  public StandaloneTagViewModel$TagHolder_ViewBinding(StandaloneTagViewModel.TagHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view has another class. A layout change therefore fails here rather than as a
    // later null reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_frame, "field 'parent'", RevealFrameLayout.class);
    target.tagSelected = Utils.findRequiredViewAsType(source, R.id.tag_selected, "field 'tagSelected'", TextView.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_selected, "field 'selectedCard'", CardView.class);
    target.tagUnselected = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagUnselected'", TextView.class);
    target.deselectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_unselected, "field 'deselectedCard'", CardView.class);
  }

  @Override
  public void unbind() {
    StandaloneTagViewModel.TagHolder target = this.target;
    // Nulling target marks this binding as spent, so a second unbind call throws instead of
    // clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the item's view tree
    // reachable.
    target.title = null;
    target.parent = null;
    target.tagSelected = null;
    target.selectedCard = null;
    target.tagUnselected = null;
    target.deselectedCard = null;
  }
}
