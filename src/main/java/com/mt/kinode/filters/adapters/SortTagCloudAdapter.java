/*
 * Shows sort options as tags tied to the FilterManager's sorting type. On each check the chosen
 * item's value becomes the manager's sorting type, every item whose value differs from it is
 * deselected, and the cloud redraws.
 */
package com.mt.kinode.filters.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.filters.models.viewmodels.SortTagViewModel;
import com.mt.kinode.listeners.OnItemCheckedListener;

import java.util.List;

public class SortTagCloudAdapter extends EpoxyAdapter {

  public SortTagCloudAdapter(final List<SortItem> sortItemList, final FilterManager manager,
      int sortType) {

    OnItemCheckedListener<SortItem> itemCheckedListener = new OnItemCheckedListener<SortItem>() {
      @Override public void onItemChecked(SortItem item, boolean isChecked, int position) {
        // Unchecks are ignored, so the current sort cannot be turned off from here.
        if (isChecked) {
          manager.chooseSortingType(item.getValue());

          unselectSorts(sortItemList, manager);

          notifyDataSetChanged();
        }
      }
    };

    for (SortItem item : sortItemList) {
      addModel(new SortTagViewModel(item, itemCheckedListener));
    }
  }

  private void unselectSorts(List<SortItem> sortItemList, FilterManager manager) {
    for (SortItem sortItem : sortItemList) {
      // Compares against the manager's value, so items sharing that value all stay selected.
      if (manager.getSortingType() != sortItem.getValue()) {
        sortItem.setSelected(false);
      }
    }
  }
}
