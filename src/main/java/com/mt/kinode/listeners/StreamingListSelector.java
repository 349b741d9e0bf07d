/*
 * Callback reporting a selected item together with its list position.
 */
package com.mt.kinode.listeners;

public interface StreamingListSelector<T> {
    void onItemSelected(T selectedItem, int position);
}
