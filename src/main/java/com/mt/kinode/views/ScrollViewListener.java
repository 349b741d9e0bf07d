/*
 * Callback for scroll position changes of a ScrollView, with new and old x and y offsets.
 */
package com.mt.kinode.views;

import android.widget.ScrollView;

public interface ScrollViewListener {
    public void onScrollChanged(ScrollView v, int x, int y, int oldx, int oldy);
}
