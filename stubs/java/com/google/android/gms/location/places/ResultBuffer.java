// Stand-in for the Places result buffers' common part: a list with a status, released by the caller.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class ResultBuffer<T> implements Result, Releasable, Iterable<T> {

    private final List<T> items;

    ResultBuffer(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Status getStatus() {
        // Always success here; the library's buffers carry the lookup's own status, which can be a
        // failure.
        return Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public void release() {
        items.clear();
    }
}
