/*
 * App bar behaviour that adjusts nested flings: it remembers the direction of the last nested
 * pre-scroll and makes the fling velocity's sign agree with it. For a RecyclerView flinging with
 * negative velocity, the fling counts as consumed unless the list's first visible child is at
 * adapter position 0.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private static final int TOP_CHILD_FLING_THRESHOLD = 0;
    /**
     * True when the most recent nested pre-scroll had a positive dy; written in onNestedPreScroll
     * and read in onNestedFling.
     */
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {

        // Example: if the last pre-scroll had dy 12 but the fling reports velocity -800, the
        // velocity becomes 800.
        if ((velocityY > 0 && !isPositive) ||
                (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        // Only negative-velocity flings on a RecyclerView change the consumed flag.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: with the first visible child at adapter position 5, consumed becomes true;
            // at position 0 it becomes false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the superclass call so the next fling can compare its velocity sign
        // against it.
        isPositive = dy > 0;
    }

}
