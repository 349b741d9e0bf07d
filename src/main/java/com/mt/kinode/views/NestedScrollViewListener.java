/*
 * Callback for scroll position changes of a NestedScrollView, with new and old x and y offsets.
 */
package com.mt.kinode.views;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollViewListener {
    void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY);
}
