/*
 * Contract for a selectable filter option that has a display name and an API name.
 */
package com.mt.kinode.filters.models;

public interface FilterableBy {
    String getName();
    String getApiName();

    boolean isSelected();
    void setSelected(boolean selected);
}
