/*
 * Holds one sort option for a picker: a string resource id turned into text on demand, the sorting
 * constant it stands for, and a selection flag the picker toggles.
 */
package com.mt.kinode.filters.models;

import com.mt.kinode.KinoDeApplication;

/**
 * One entry of the sort picker: the name resource, the sorting type it stands for, and its
 * selection flag. It starts selected when its value is the current sorting type.
 */
public class SortItem {
    private int nameRes;
    private int value;
    private boolean isSelected;

    public SortItem(int nameRes, int value, int currentSortingType) {
        this.nameRes = nameRes;
        this.value = value;
        // For example, value 2 with current type 2 starts selected, and any other current type
        // leaves it unselected.
        this.isSelected = value == currentSortingType;
    }

    public String getName() {
        // Resolved through the application instance on each call, so the application must already
        // exist.
        return KinoDeApplication.getInstance().getString(nameRes);
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
