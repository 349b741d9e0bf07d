/*
 * Horizontal staggered grid layout manager that measures all of its items up front and sizes
 * itself to fit them, with scrolling turned off. onMeasure measures each adapter position through
 * measureScrapChild and packs the widths into rows no wider than the available width. Each time a
 * row fills up it counts another span, and at the end it applies that span count. The height it
 * reports is the sum of all child heights on top of a base value, and the width is the full size
 * of the incoming spec.
 */
package com.mt.kinode.views;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WrappedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private Point mMeasuredDimension = new Point();

    public WrappedStaggeredGridLayoutManager() {
        // Starts with 2 spans in horizontal orientation. onMeasure replaces the span count on
        // every measure pass.
        super(2, StaggeredGridLayoutManager.HORIZONTAL);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int wspec, int hspec) {
        final int widthSize = View.MeasureSpec.getSize(wspec);
        final int horizontalPadding = getPaddingRight() + getPaddingLeft();
        final int availableWidth = widthSize - horizontalPadding;
        int totalHeight = 100;
        int totalWidth = 100;
        int spans = 1;
        // Measure every child and count a new span whenever the current one runs out of width.
        for (int i = 0; i < getItemCount(); i++) {
            // Positions whose view cannot be obtained make measureScrapChild return false. They
            // add neither width nor height and never start a new span.
            if (measureScrapChild(
                    recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension)) {
                // A child fits when the running width plus its width stays within availableWidth.
                // For example, with availableWidth 300 and totalWidth 100, a 150-wide child gives
                // 250 and stays in the row. A following 100-wide child would reach 350, so spans
                // becomes 2 and totalWidth restarts at 100. A child wider than availableWidth
                // always opens a new span.
                if (((totalWidth + mMeasuredDimension.x) <= availableWidth) && (mMeasuredDimension.x <= availableWidth)) {
                    totalWidth += mMeasuredDimension.x;
                }
                else {
                    spans++;
                    totalWidth = mMeasuredDimension.x;
                }
                // Every measured child adds its full height, whichever span it went to.
                totalHeight += mMeasuredDimension.y;
            }
        }

        // Sets the span count to the number of width overflows plus one. With no items or no
        // measurable views, it is 1.
        setSpanCount(spans);
        // Reports the full spec width rather than totalWidth, together with the summed height.
        setMeasuredDimension(View.MeasureSpec.getSize(wspec), totalHeight);
    }


    /**
     * Measures the view at one adapter position and writes its width and height, margins included,
     * into measuredDimension. Returns true only when a view was obtained.
     */
    private boolean measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                      int heightSpec, Point measuredDimension) {
        View view = null;

        try {
            // Any exception from getViewForPosition is swallowed. The view stays null and the
            // method returns false.
            view = recycler.getViewForPosition(position);
        }
        catch (Exception e) {

        }

        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Builds the child specs from the given specs, the manager's padding and the child's
            // own LayoutParams width and height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension.set(
                    view.getMeasuredWidth() + p.leftMargin + p.rightMargin,
                    view.getMeasuredHeight() + p.bottomMargin + p.topMargin);
            // Gives the view back to the recycler once it is measured, so this pass does not keep
            // it attached.
            recycler.recycleView(view);
            return true;
        }

        return false;
    }


    /**
     * Both scroll directions return false, so the RecyclerView never scrolls its content through
     * this manager.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }


    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
