/*
 * Epoxy adapter that shows a fixed list of ten genre tiles, each built from a label, a colour
 * string and a number. Every tile gets the same listener passed to the constructor, so all
 * selections report through that one object.
 */
package com.mt.kinode.home.streaming;

import com.airbnb.epoxy.EpoxyAdapter;
import com.mt.kinode.home.streaming.viewmodels.StreamingGenreModel;
import com.mt.kinode.listeners.OnItemSelectedListener;

public class StreamingGenreAdapter extends EpoxyAdapter {

    OnItemSelectedListener<Integer> filteredListener;

    public StreamingGenreAdapter(OnItemSelectedListener<Integer> filteredListener) {
        this.filteredListener = filteredListener;

        // Insertion order is display order; the models are never changed after construction in
        // this class.
        models.add(new StreamingGenreModel("Action", "#EC811F", 3, filteredListener));
        models.add(new StreamingGenreModel("Comedy", "#A4496B", 8, filteredListener));
        models.add(new StreamingGenreModel("Animation", "#7A539A", 4, filteredListener));
        models.add(new StreamingGenreModel("Sci-fi", "#4984B8", 11, filteredListener));
        models.add(new StreamingGenreModel("Fantasy", "#4B538B", 15, filteredListener));
        models.add(new StreamingGenreModel("Drama", "#B3935D", 2, filteredListener));
        models.add(new StreamingGenreModel("Thriller", "#58AF9A", 7, filteredListener));
        models.add(new StreamingGenreModel("Romance", "#E5544D", 1, filteredListener));
        models.add(new StreamingGenreModel("Horror", "#5B6777", 12, filteredListener));
        models.add(new StreamingGenreModel("Documentary", "#A2A09A", 24, filteredListener));
    }
}
