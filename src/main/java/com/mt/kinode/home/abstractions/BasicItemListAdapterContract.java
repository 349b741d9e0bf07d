/*
 * Lists the list operations that home fragments call on their adapters. BaseHomeFragment uses the
 * header, removal and refresh calls.
 */
package com.mt.kinode.home.abstractions;

import com.mt.kinode.spotlight.models.Spotlight;

public interface BasicItemListAdapterContract {

    void addProgressBar();

    void updateHeader(Spotlight spotlight, int size);

    void removeModelsAndDisplayEmpty();

    void removeMovies();

    void updateTitle(String newTitle);

    void notifyHeaderChange();

    void notifyDataSetChanged();

    void updateQuickPicker();

}
