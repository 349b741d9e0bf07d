/*
 * Builds a tag cloud with one ViewOptionTagViewModel per item. All the tags share a single
 * listener, which clears the previously checked tag and passes each newly checked item's view
 * option to the FilterManager.
 */
package com.mt.kinode.filters.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.ViewOptionItem;
import com.mt.kinode.filters.models.viewmodels.ViewOptionTagViewModel;
import com.mt.kinode.listeners.OnItemCheckedListener;

import java.util.List;

public class ViewOptionTagCloudAdapter extends EpoxyAdapter{

    /**
     * Item whose tag was checked last. It starts as the last item in the list flagged selected, or
     * null if none is.
     */
    private ViewOptionItem lastSelectedItem;

    public ViewOptionTagCloudAdapter(List<ViewOptionItem> items, final FilterManager manager){
        OnItemCheckedListener<ViewOptionItem> onItemCheckedListener = (viewOptionItem, isChecked, position) -> {
            // Unchecking is ignored, so the stored item and the manager keep the last checked
            // option.
            if (isChecked) {
                if (lastSelectedItem != null) {
                    lastSelectedItem.setSelected(false);
                    // Redraws every model so the cleared tag stops showing as checked.
                    notifyDataSetChanged();
                }
                lastSelectedItem = viewOptionItem;
                manager.setViewOption(viewOptionItem.getViewOption());
            }
        };
        for (ViewOptionItem item : items) {
            if (item.isSelected()) {
                lastSelectedItem = item;
            }
            //noinspection unchecked
            addModel(new ViewOptionTagViewModel(item, onItemCheckedListener));
        }
    }
}
