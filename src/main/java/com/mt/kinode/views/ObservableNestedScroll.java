/*
 * NestedScrollView that reports each scroll position change to one optional
 * NestedScrollViewListener before the superclass handles it. Setting the listener to null turns
 * reporting off.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScroll extends NestedScrollView {

    private NestedScrollViewListener scrollViewListener = null;
    private boolean mScrollable = true;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;

    public ObservableNestedScroll(Context context) {
        super(context);
    }

    public ObservableNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener receives this view together with the new and old offsets.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * A new listener replaces the previous one, since only one is kept.
     */
    public void setScrollViewListener(NestedScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
