/*
 * Renders one view-option chip that the user can select but not deselect by touch. bind sets the
 * name and a per-state icon on both labels, shows the card matching item.isSelected() instantly,
 * and installs a touch handler. For an unselected item, the handler marks it selected, animates
 * the reveal of the selected card and notifies the listener 150 ms later through a Handler.
 * Clearing the selection is left to code outside this model, and a rebind then shows the cleared
 * state.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.R;
import com.mt.kinode.filters.models.ViewOptionItem;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.utility.AnimationUtils;

import io.codetail.widget.RevealFrameLayout;

public class ViewOptionTagViewModel extends EpoxyModelWithHolder<ViewOptionTagViewModel.ViewOptionTagHolder> {

    /**
     * The item's selected flag is the chip's state, and a tap sets it here.
     */
    private ViewOptionItem item;
    private OnItemCheckedListener<ViewOptionItem> listener;

    public ViewOptionTagViewModel(ViewOptionItem item,
                                  OnItemCheckedListener<ViewOptionItem> listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    protected ViewOptionTagHolder createNewHolder() {
        return new ViewOptionTagHolder();
    }

    @Override
    public void bind(ViewOptionTagViewModel.ViewOptionTagHolder holder) {

        holder.tag.setText(item.getNameRes());
        // Each icon is placed to the left of its text at its intrinsic size. The unselected label
        // uses getIconRes and the selected one uses getIconSelectedRes.
        holder.tag.setCompoundDrawablesWithIntrinsicBounds(holder.tag.getContext()
                        .getDrawable(item.getIconRes()), null, null, null);
        holder.tagSelected.setText(item.getNameRes());
        holder.tagSelected.setCompoundDrawablesWithIntrinsicBounds(holder.tagSelected.getContext()
                .getDrawable(item.getIconSelectedRes()), null, null,
                null);

        // No event is given, so visibility is set directly and the current state shows without
        // animation.
        setSelectedState(holder, item.isSelected(), null);

        holder.parentFrame.setOnTouchListener(new View.OnTouchListener() {

            // Holds the time of the last accepted tap; each bind resets it to 0 because it creates
            // a new listener.
            long time = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Ignores lifts within 350 ms of the previous accepted one. After a tap at
                    // 2000 ms, a lift at 2300 is dropped and one at 2400 is taken.
                    if (System.currentTimeMillis() - time > 350) {
                        time = System.currentTimeMillis();
                        // An item that is already selected ignores taps entirely, so touch can
                        // only select.
                        if (!item.isSelected()) {
                            // The flag is set immediately, so a second tap arriving before the
                            // delayed callback finds the item selected and does nothing.
                            item.setSelected(true);
                            // Notify the listener after a short delay
                            new Handler().postDelayed(
                                    () -> listener.onItemChecked(item, true, 0), 150);
                            // The animation starts right away, so the reveal is already under way
                            // when the delayed listener call runs.
                            setSelectedState(holder, true, motionEvent);
                        }
                    }
                }
                // Consumes all touch events so the frame's own touch handling never runs.
                return true;
            }
        });
    }

    /**
     * With an event, only the selected state is animated; an unselected state with an event
     * changes nothing, and the touch handler never asks for that. Without an event, visibility is
     * set so exactly one card is visible.
     */
    private void setSelectedState(ViewOptionTagHolder holder, boolean selected,
                                           MotionEvent motionEvent) {

        if (motionEvent != null) {
            if (selected) {
                AnimationUtils.animateViewReveal(holder.parentCardSelected,
                        holder.parentCardUnselected, motionEvent);
            }

        } else {
            if (selected) {
                holder.parentCardSelected.setVisibility(View.VISIBLE);
                holder.parentCardUnselected.setVisibility(View.INVISIBLE);
            } else {
                holder.parentCardSelected.setVisibility(View.INVISIBLE);
                holder.parentCardUnselected.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_list_type;
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing model.
     */
    class ViewOptionTagHolder extends EpoxyHolder {
        @BindView(R.id.parent_frame) RevealFrameLayout parentFrame;
        @BindView(R.id.parent_card_selected) CardView parentCardSelected;
        @BindView(R.id.tag_selected) TextView tagSelected;
        @BindView(R.id.parent_card_unselected) CardView parentCardUnselected;
        @BindView(R.id.tag) TextView tag;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
