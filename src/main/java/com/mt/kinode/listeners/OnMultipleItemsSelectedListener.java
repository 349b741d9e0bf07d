package com.mt.kinode.listeners;

/**
 * Listeners used to select multiple items at once.
 */
public interface OnMultipleItemsSelectedListener<T, E> {

    /**
     * Used to notify someone when one of the list item was selected along with its associated
     * object.
     *
     * @param selectedItem   selected item view
     * @param itemAssociated item that is associated with selected object
     * @param itemId         selected item id
     */
    void onItemSelected(T selectedItem, E itemAssociated, int itemId);
}
