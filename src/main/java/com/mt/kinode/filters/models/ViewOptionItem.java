/*
 * One selectable view option for a picker: resource ids for its label, normal icon and selected
 * icon, plus the ViewOption it represents. Only the selected flag can change after construction,
 * so a list of items can be re-marked without being rebuilt.
 */
package com.mt.kinode.filters.models;

import com.mt.kinode.models.ViewOption;

public class ViewOptionItem {
    private int nameRes;
    private int iconRes;
    private int iconSelectedRes;
    private ViewOption viewOption;
    private boolean isSelected;

    public ViewOptionItem(int nameRes, int iconRes, int iconSelectedRes, ViewOption viewOption, boolean isSelected){
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.iconSelectedRes = iconSelectedRes;
        this.viewOption = viewOption;
        this.isSelected = isSelected;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconSelectedRes() {
        return iconSelectedRes;
    }

    public ViewOption getViewOption() {
        return viewOption;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
