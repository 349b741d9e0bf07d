/*
 * Looks up the reveal frame, both cards and both tag labels by id when a TagHolder is bound,
 * casting each to its field type and failing if one is missing. unbind clears all five fields and
 * throws if it is called again.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public class SortTagViewModel$TagHolder_ViewBinding implements Unbinder {
    private SortTagViewModel.TagHolder target;

    public SortTagViewModel$TagHolder_ViewBinding(SortTagViewModel.TagHolder target, View source) {
        this.target = target;

        // Each state has its own card with its own label, so SortTagViewModel can switch between
        // the selected and unselected looks by visibility or by a reveal animation.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent_frame, "field 'parent'", RevealFrameLayout.class);
        target.tagSelected = Utils.findRequiredViewAsType(source, R.id.tag_selected, "field 'tagSelected'", TextView.class);
        target.selectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_selected, "field 'selectedCard'", CardView.class);
        target.tagUnselected = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagUnselected'", TextView.class);
        target.deselectedCard = Utils.findRequiredViewAsType(source, R.id.parent_card_unselected, "field 'deselectedCard'", CardView.class);
    }

    @Override
    public void unbind() {
        SortTagViewModel.TagHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.tagSelected = null;
        target.selectedCard = null;
        target.tagUnselected = null;
        target.deselectedCard = null;
    }
}
