/*
 * Callback telling a listener that a filter changed, with a length and its source.
 */
package com.mt.kinode.filters.listeners;

import com.mt.kinode.filters.FilterSource;

public interface FilterChangedListener
{
    void filterChanged(int filterLength, FilterSource filterSource);
}
