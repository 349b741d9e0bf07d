/*
 * Gson model of a streaming service: its id and name come from the reply, while the checked flag
 * follows the user's choice.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

/**
 * A streaming service from the "services" list of the services category, with the user's checked
 * flag. Ids follow ItemService's logo table.
 */
public class Services {

    @SerializedName("service_id")
    private int id;

    @SerializedName("service_name")
    private String name;

    /**
     * Not annotated; it starts false and changes only through setChecked.
     */
    private boolean checked;

    /**
     * Builds a service from an id alone, and its name stays null for instances made this way.
     */
    public Services(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
