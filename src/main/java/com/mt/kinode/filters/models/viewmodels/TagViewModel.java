/*
 * Renders one filter chip for a FilterableBy item, using the item's own selected flag as the chip
 * state. bind writes the name into both cards, shows the card matching item.isSelected() without
 * animation, and installs a touch handler. The handler flips the item, tells the listener and
 * animates the card swap. Because the state lives in the item, it persists across rebinds; turning
 * off touch deselection makes a selected chip ignore taps.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.filters.models.FilterableBy;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.utility.AnimationUtils;

import io.codetail.widget.RevealFrameLayout;

public class TagViewModel<T extends FilterableBy> extends EpoxyModelWithHolder<TagViewModel.TagHolder> {

    /**
     * The touch handler changes this object through setSelected; the model keeps no copy of the
     * state.
     */
    private final T item;
    /**
     * When false, taps on a selected chip do nothing, so only code outside this model can clear
     * the selection.
     */
    private final boolean canBeTouchDeselected;
    private final OnItemCheckedListener<T> listener;

    public TagViewModel(T by, OnItemCheckedListener<T> listener,
                        boolean canBeTouchDeselected) {
        this.item = by;
        this.listener = listener;
        this.canBeTouchDeselected = canBeTouchDeselected;
    }

    /**
     * Defaults to allowing deselection by touch.
     */
    public TagViewModel(T by, OnItemCheckedListener<T> listener) {
        this(by, listener, true);
    }

    @Override
    protected TagHolder createNewHolder() {
        return new TagHolder();
    }

    @Override
    public void bind(TagHolder holder) {

        // Both labels get the same name, so the chip reads correctly whichever card is visible.
        holder.tagSelected.setText(item.getName());
        holder.tagUnselected.setText(item.getName());

        // The null event means visibility is set directly, so a rebind reflects the item's current
        // flag without animation.
        setBackgroundForSelection(holder, item.isSelected(), null);

        holder.parent.setOnTouchListener(new View.OnTouchListener() {

            // Holds the time of the last accepted tap. A new listener per bind starts at 0, so the
            // first tap after binding is never ignored.
            long time = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Accepts a lift only if more than 350 ms have passed since the last accepted
                    // one. After a tap at 1000 ms, a lift at 1300 is dropped and one at 1400 is
                    // taken. The timestamp is updated even when a selected, non-deselectable chip
                    // then ignores the tap.
                    if (System.currentTimeMillis() - time > 350) {
                        time = System.currentTimeMillis();
                        // Alter the status
                        if (item.isSelected()) {
                            // A selected chip with canBeTouchDeselected false keeps its state and
                            // sends no callback.
                            if (canBeTouchDeselected) {
                                // The item is updated before the listener runs, so the listener
                                // also sees the new flag through isSelected().
                                item.setSelected(false);
                                listener.onItemChecked(item, false, 0);
                                setBackgroundForSelection(holder, false, motionEvent);
                            }
                        } else {
                            // Selecting is always allowed by touch, whatever canBeTouchDeselected
                            // says.
                            item.setSelected(true);
                            listener.onItemChecked(item, true, 0);
                            setBackgroundForSelection(holder, true, motionEvent);
                        }
                    }
                }

                // Consuming every event keeps the view's own touch handling from running.
                return true;

            }
        });


    }

    /**
     * Animates with the touch event when one is given and otherwise sets visibility. INVISIBLE
     * keeps the hidden card's layout space, so the chip size stays the same in both states.
     */
    private void setBackgroundForSelection(TagHolder holder, boolean selected,
                                           MotionEvent motionEvent) {

        if (motionEvent != null) {
            if (selected) {
                AnimationUtils.animateViewReveal(holder.selectedCard, holder.deselectedCard, motionEvent);
            } else {
                AnimationUtils.animateViewReveal(holder.deselectedCard, holder.selectedCard, motionEvent);
            }
        } else {
            if (selected) {
                holder.selectedCard.setVisibility(View.VISIBLE);
                holder.deselectedCard.setVisibility(View.INVISIBLE);
            } else {
                holder.selectedCard.setVisibility(View.INVISIBLE);
                holder.deselectedCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_tagview;
    }

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly.
     */
    static class TagHolder extends EpoxyHolder {

        @BindView(R.id.parent_frame) RevealFrameLayout parent;
        @BindView(R.id.tag_selected) TextView tagSelected;
        @BindView(R.id.parent_card_selected) CardView selectedCard;
        @BindView(R.id.tag) TextView tagUnselected;
        @BindView(R.id.parent_card_unselected) CardView deselectedCard;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
