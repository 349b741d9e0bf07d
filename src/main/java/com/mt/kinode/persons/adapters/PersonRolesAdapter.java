package com.mt.kinode.persons.adapters;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.persons.models.RoleModel;
import com.mt.kinode.persons.models.RoleTitleModel;

/**
 * EpoxyAdapter for roles, could either be crew or cast
 */

public class PersonRolesAdapter extends EpoxyAdapter {
    /**
     * Insert a new role title into recycler view
     * @param title title of role to be inserted
     */
    public void addTitleModel(String title){
        // Titles are always appended, so rows appear in call order. Notifying only the new index
        // inserts one row without rebinding the others.
        int index = models.size();
        models.add(index, new RoleTitleModel(title));
        notifyItemInserted(index);
    }

    /**
     * Insert a Role item into Recycler view
     * @param item movie role to be inserted
     * @param selectedListener selected listener
     * @param photoPath thumbnail path
     * @param adult is it adult?
     */
    public void addItemModel(BasicItem item, OnItemSelectedListener<BasicItem> selectedListener, String photoPath, boolean adult){
        // Same append rule as titles: add a title, then its roles, to group them under it.
        int index = models.size();
        models.add(index, new RoleModel(item, selectedListener, photoPath, adult));
        notifyItemInserted(index);
    }
}
