/*
 * Showtime filter option with a Gson-mapped id and name and a selection flag that starts false.
 * Its API name is derived from the raw name in the same way as in MovieGenre.
 */
package com.mt.kinode.filters.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.utility.ProjectUtility;

public class MovieShowtime implements FilterableBy {

    @SerializedName(value = "showtime_id")
    final private int id;
    @SerializedName(value = "showtime_name")
    final private String name;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return ProjectUtility.capitalize(name);
    }

    /**
     * Returns null for a null or empty name. Otherwise the name is trimmed, lower-cased, stripped
     * of spaces, and its slashes become underscores.
     */
    public String getApiName() {
        if (TextUtils.isEmpty(name)) return null;
        return name.trim().toLowerCase().replaceAll(" ", "").replaceAll("/", "_");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public MovieShowtime(int id, String name) {
        this.id = id;
        this.name = name;
        this.isSelected = false;
    }
}
