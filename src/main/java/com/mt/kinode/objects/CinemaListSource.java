/*
 * Keeps one process-wide list of CinemaFromCategory entries, plus a flag recording whether that
 * list has been downloaded. getInstance creates the singleton on first use. empty drops the
 * singleton and clears the list, so the next getInstance returns a fresh object.
 */
package com.mt.kinode.objects;

import java.util.ArrayList;
import java.util.List;

public class CinemaListSource {
    private List<CinemaFromCategory> categoryList = new ArrayList<>();
    private static CinemaListSource instance = null;
    private boolean listDownloaded;

    public List<CinemaFromCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CinemaFromCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public static synchronized CinemaListSource getInstance() {
        initInstance();
        return instance;
    }

    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new CinemaListSource();
        }
    }

    /**
     * Callers that still hold the old instance see an empty list, but its listDownloaded flag
     * keeps its previous value.
     */
    public void empty(){
        instance = null;
        categoryList.clear();
    }

    public boolean isListDownloaded() {
        return listDownloaded;
    }

    public void setListDownloaded(boolean listDownloaded) {
        this.listDownloaded = listDownloaded;
    }
}
