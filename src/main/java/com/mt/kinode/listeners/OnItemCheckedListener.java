package com.mt.kinode.listeners;

/**
 * Selection and deselection both go through this one callback; the checked flag tells them apart.
 */
public interface OnItemCheckedListener<T> {
    /**
     * Used to pass information about selected/deselected item in list.
     *
     * @param selectedItem - item that is selected if item is checked or deselected.
     * @param checked      - if item is checked or not
     * @param itemId       - id of item.
     */
    void onItemChecked(T selectedItem, boolean checked, int itemId);
}
