/*
 * Contract for a cinema list view: callers change its contents, supply adapter dependencies and
 * ask for a refresh, besides the layout-completed callback it inherits.
 */
package com.mt.kinode.interfaces;

import com.mt.kinode.models.CinemaListViewDependencies;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.utility.OnLayoutCompleted;

public interface CinemaListInterface extends OnLayoutCompleted {

  void addCinemaToList(Cinema cinemas);

  void removeCinemaFromList(Cinema cinema);

  void removeAllSelected();

  void setCinemaAdapterDependencies(CinemaListViewDependencies listViewDependencies);

  void clearAll();

  void notifyDataSetChanged();
}
