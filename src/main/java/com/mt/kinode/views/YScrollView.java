/*
 * ScrollView that can have its scrolling switched off and that reports scroll position changes to
 * a listener. While scrolling is enabled, it only intercepts touches from its children when a
 * GestureDetector sees a scroll that is more vertical than horizontal. Horizontal drags are left
 * to the children. setScrollingEnabled(false) makes it refuse to intercept and reject the start of
 * a touch sequence.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class YScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;
    private GestureDetector gestureDetector;
    private boolean mScrollable = true;
    View.OnTouchListener gestureListener;

    public YScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Feeds YScrollDetector into the detector that onInterceptTouchEvent consults. The fading
        // edge length is set to 0 here.
        gestureDetector = new GestureDetector(new YScrollDetector());
        setFadingEdgeLength(0);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // When scrolling is disabled, ACTION_DOWN returns false, so this view does not claim
            // the gesture. All other actions still reach ScrollView.
            case MotionEvent.ACTION_DOWN:
                if (mScrollable) {
                    return super.onTouchEvent(ev);
                }
                return mScrollable;

            default:
                return super.onTouchEvent(ev);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!mScrollable) return false;
        else
        {
            // ScrollView's intercept logic runs on every event so it keeps its own drag tracking
            // up to date. Its result is only passed on when the detector reports a
            // vertical-dominant scroll; otherwise the event goes on to the child.
            boolean result = super.onInterceptTouchEvent(ev);
            if (gestureDetector.onTouchEvent(ev)) {
                return result;
            }
            else return false;
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returns true when the vertical distance is larger than the horizontal one. For example,
         * distanceX 3 and distanceY 10 gives true, while equal distances give false.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean scroll = false;
            try {
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    scroll = true;
                }
            }
            catch (Exception e) { }

            return scroll;
        }
    }

    /**
     * Only changes touch handling in this class; it does not stop scrolls started by code.
     */
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }
}
