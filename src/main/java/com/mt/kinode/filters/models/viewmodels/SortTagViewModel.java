/*
 * Epoxy model for one sort-option tag, drawn as two stacked cards: one for the selected look and
 * one for the unselected look. bind writes the name into both cards, shows the card that matches
 * the item's current flag without animation, and installs a touch handler. A tap on an unselected
 * tag marks the item selected, plays a circular reveal from the touch point and notifies the
 * listener 150 ms later. A tap on a tag that is already selected does nothing, so this view never
 * deselects an item.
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
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.utility.AnimationUtils;

import io.codetail.widget.RevealFrameLayout;

/**
 * Model pre tagView s moznostou triedenia
 */
public class SortTagViewModel extends EpoxyModelWithHolder<SortTagViewModel.TagHolder> {

    private final SortItem item;
    private final OnItemCheckedListener<SortItem> listener;

    public SortTagViewModel(SortItem sortItem, OnItemCheckedListener<SortItem> listener) {
        this.item = sortItem;
        this.listener = listener;
    }

    @Override
    protected TagHolder createNewHolder() {
        return new TagHolder();
    }

    @Override
    public void bind(final TagHolder holder) {
        holder.tagSelected.setText(item.getName());
        holder.tagUnselected.setText(item.getName());
        setBackgroundForSelection(holder, item.isSelected(), null);

        // Every touch event is consumed. Only ACTION_UP counts, and only when more than 350 ms
        // have passed since the last handled tap: with taps at 1000 and 1200 ms the second is
        // ignored (200 <= 350), while a tap at 1400 ms is handled. The timer starts at 0 and
        // belongs to this listener instance, so the first tap after each bind always passes.
        holder.parent.setOnTouchListener(new View.OnTouchListener() {
            long time = 0L;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP || System.currentTimeMillis() - time <= 350){
                    return true;
                }
                time = System.currentTimeMillis();
                if (item.isSelected()) {
                    // pokial bol item uz oznaceny, tak sa nijako neuvazuje
                } else {
                    item.setSelected(true);
                    // The callback runs on a Handler tied to the current thread's looper after 150
                    // ms. The position argument is always 0.
                    new Handler().postDelayed(() -> {
                        listener.onItemChecked(item, true, 0);
                    }, 150);

                    // The item flag is already true at this point, so the animated branch of
                    // setBackgroundForSelection runs.
                    setBackgroundForSelection(holder, item.isSelected(), event);
                }
                return true;
            }
        });
    }

    /**
     * Metoda slúziaca pre prepnutie zobrazenia označeného a neoznačeného tagu v danom holderi
     * @param holder holder v ktorom sa tag bude meniť
     * @param isSelected či tag je zaškrtnutý alebo nie
     * @param motionEvent dôležitý pri volaní ktoré bolo z listenera, je to event pre kruhovú revealu animáciu
     */
    private void setBackgroundForSelection(TagHolder holder, boolean isSelected, MotionEvent motionEvent){
        // With an event, only a change to selected is animated, and a deselect does nothing.
        // Without an event, the cards are swapped directly. INVISIBLE keeps the hidden card's
        // layout space.
        if (motionEvent != null){
            if (isSelected) AnimationUtils.animateViewReveal(holder.selectedCard, holder.deselectedCard, motionEvent);
        } else {
            if (isSelected) {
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
        return R.layout.list_item_tagview_sort;
    }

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
