/*
 * Resolves the reveal frame, both cards and their two labels declared by TagViewModel.TagHolder
 * from an item view and stores them in the holder. unbind clears the same five fields and works
 * only once per instance. There is no title field, so this layout does not need an R.id.title
 * view.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public class TagViewModel$TagHolder_ViewBinding implements Unbinder {
  private TagViewModel.TagHolder target;

  public TagViewModel$TagHolder_ViewBinding(TagViewModel.TagHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different class.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_frame, "field 'parent'", RevealFrameLayout.class);
    target.tagSelected = Utils.findRequiredViewAsType(source, R.id.tag_selected, "field 'tagSelected'", TextView.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_selected, "field 'selectedCard'", CardView.class);
    target.tagUnselected = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagUnselected'", TextView.class);
    target.deselectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_unselected, "field 'deselectedCard'", CardView.class);
  }

  @Override
  public void unbind() {
    TagViewModel.TagHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.tagSelected = null;
    target.selectedCard = null;
    target.tagUnselected = null;
    target.deselectedCard = null;
  }
}
