/*
 * Callback reporting a selected item together with the chosen Cinema.
 */
package com.mt.kinode.listeners;

import com.mt.kinode.objects.Cinema;

public interface OnShowDateItemSelectedListener<T> {
    void onItemSelected(T selectedItem, Cinema selectedCinema);
}
