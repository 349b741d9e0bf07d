package com.mt.kinode.listeners;

import android.view.View;

/**
 * T lets the receiver get the clicked view as a specific View subtype, together with its item E.
 */
public interface GridItemClickListener<T extends View, E> {
    /**
     * Notifies the observer about a click on a grid item.
     */
    void onGridItemSelected(T view, E item);
}
