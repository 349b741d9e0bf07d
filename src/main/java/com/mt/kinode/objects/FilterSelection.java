/*
 * Pairs a showtime filter key with a selected flag. getFilter turns the known keys into localized
 * labels drawn from the application's string resources and returns any other key unchanged.
 * Because getString goes through the application singleton, getFilter needs the application
 * instance to exist.
 */
package com.mt.kinode.objects;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;

public class FilterSelection {
    boolean isSelected;
    String filter;

    public FilterSelection(String filter, boolean isSelected) {
        this.filter = filter;
        this.isSelected = isSelected;
    }

    public String getFilter() {
        // Keys are lowercased before comparison, so "IMAX" and "Imax" both map to the imax label.
        // The stored filter must not be null, since toLowerCase is called on it.
        if(this.filter.toLowerCase().equals("all")){
            return getString(R.string.All);
        }
        else if(this.filter.toLowerCase().equals("dub")){
            return getString(R.string.DUB);
        }
        else if(this.filter.toLowerCase().equals("3d")){
            return getString(R.string.three_d);
        }
        else if(this.filter.toLowerCase().equals("2d")){
            return getString(R.string.two_d);
        }
        else if(this.filter.toLowerCase().equals("imax")){
            return getString(R.string.imax);
        }
        else if(this.filter.toLowerCase().equals("4d")){
            return getString(R.string.four_d);
        }
        else if(this.filter.toLowerCase().equals("ov")){
            return getString(R.string.ov);
        }
        else if(this.filter.toLowerCase().equals("omu")){
            return getString(R.string.omu);
        }
        else if(this.filter.toLowerCase().equals("omu / ov")){
            // A match requires exactly this spacing. "OmU / OV" maps here, while "OmU/OV" falls
            // through unchanged.
            return getString(R.string.omu_ov);
        }
        // For unknown keys, such as "Atmos", the original spelling and case are returned as-is.
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    String getString(int resId) {
        return KinoDeApplication.getInstance().getString(resId);
    }
}
