/*
 * Callback reporting a selected item together with its integer id.
 */
package com.mt.kinode.listeners;

public interface OnItemSelectedListener<T> {
    void onItemSelected(T selectedItem, int itemId);
}
