/*
 * Callback for a request to reset all filters.
 */
package com.mt.kinode.filters.models.viewmodels;

public interface OnClearListener {
    void clearFilters();
}
