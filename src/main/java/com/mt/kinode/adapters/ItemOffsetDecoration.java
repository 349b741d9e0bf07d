/*
 * Adds uniform spacing around RecyclerView items by filling the rectangle the RecyclerView passes
 * in.
 */
package com.mt.kinode.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same offset, in pixels, on all four sides of every item, so neighbouring items end up
 * twice the offset apart.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: an offset of 8 leaves 16 pixels between neighbours and 8 along the list's
        // edges.
        outRect.set(offset, offset, offset, offset);
    }
}
