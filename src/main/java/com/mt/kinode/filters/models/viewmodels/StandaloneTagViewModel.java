/*
 * Renders a single on/off chip whose label is a string resource and whose state lives in the
 * model's own isEnabled flag. bind sets the label, shows the card matching the flag without
 * animation, and installs a touch listener on the reveal frame. Each accepted tap flips isEnabled,
 * reports the new value to the listener, then animates the swap between the selected and
 * unselected cards.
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
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.utility.AnimationUtils;

import io.codetail.widget.RevealFrameLayout;

public class StandaloneTagViewModel extends EpoxyModelWithHolder<StandaloneTagViewModel.TagHolder> {

    /**
     * This is not final because the touch listener flips it, so the value survives rebinds of the
     * same model instance.
     */
    private boolean isEnabled;
    private final int title;
    private final OnItemCheckedListener<Boolean> listener;

    public StandaloneTagViewModel(int title, boolean isEnabled,
                                  OnItemCheckedListener<Boolean> listener) {
        this.isEnabled = isEnabled;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected StandaloneTagViewModel.TagHolder createNewHolder() {
        return new StandaloneTagViewModel.TagHolder();
    }

    @Override
    public void bind(StandaloneTagViewModel.TagHolder holder) {

        holder.title.setText(title);

        // A null event selects the instant visibility path, so a rebind shows the current state
        // without replaying the reveal animation.
        setBackgroundForSelection(holder, isEnabled, null);

        holder.parent.setOnTouchListener(new View.OnTouchListener() {

            // Holds the time of the last accepted tap, per listener. Because bind installs a new
            // listener each time, a rebind resets it to 0, so the first tap always passes.
            long time = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Ignores lifts within 350 ms of the previous accepted one. After a tap at 800
                    // ms, a lift at 1000 is dropped (200 ≤ 350) and one at 1200 is taken.
                    if (System.currentTimeMillis() - time > 350) {
                        time = System.currentTimeMillis();
                        // Alter the status
                        isEnabled = !isEnabled;
                        // The new state is passed both as the item and as the checked flag, and
                        // the position argument is always 0 here.
                        listener.onItemChecked(isEnabled, isEnabled, 0);

                        // The listener has already been told the flipped value before the
                        // animation starts.
                        setBackgroundForSelection(holder, isEnabled, motionEvent);
                    }
                }

                // Returning true for every event, including DOWN and MOVE, consumes the whole
                // gesture, so the view's own onTouchEvent never runs.
                return true;

            }
        });
    }

    /**
     * When an event is given, AnimationUtils reveals the card for the new state over the other and
     * receives the touch event. When the event is null, visibility is set directly so exactly one
     * card is visible.
     */
    private void setBackgroundForSelection(StandaloneTagViewModel.TagHolder holder, boolean selected,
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
                // INVISIBLE rather than GONE keeps the hidden card's layout space, so the chip
                // keeps its size when its state changes.
                holder.selectedCard.setVisibility(View.INVISIBLE);
                holder.deselectedCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewmodel_single_tag;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them
     * directly.
     */
    static class TagHolder extends EpoxyHolder {

        @BindView(R.id.title) TextView title;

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
