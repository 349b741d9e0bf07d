/*
 * Turns its children a quarter turn while it is portrait-shaped: measuring and layout both run on
 * swapped dimensions, and after layout each child is shifted and rotated so the landscape box
 * lines up with the portrait view.
 */
package com.mt.kinode.views.videowebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Fullscreen video container. While it is taller than wide, as on a phone locked to portrait, its
 * children are laid out in the swapped, landscape size and turned by 90 degrees to fill it, so a
 * landscape video uses the whole screen. Otherwise it is a plain FrameLayout.
 */
public class RotatedVerticalFrameLayout extends FrameLayout {

    public RotatedVerticalFrameLayout(Context context) {
        super(context);
    }

    public RotatedVerticalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getSize(heightMeasureSpec) > MeasureSpec.getSize(widthMeasureSpec)) {
            // Children are measured against the swapped size, then this view's own size is
            // swapped back.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            // super.onMeasure has just recorded the swapped size, so width and height are
            // exchanged again to give back the portrait size the parent offered.
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Decided from the final bounds, by the same test onMeasure applied to the specs, so both
        // passes agree.
        boolean rotated = height > width;
        if (rotated) {
            // Lays the children out in a height x width box, then centres that box on this view.
            // Turning each child about its centre makes the box cover this view exactly.
            super.onLayout(changed, 0, 0, height, width);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (rotated) {
                // For a 1080 x 1920 view, children are laid out in 1920 x 1080 at the origin, then
                // moved by -420 horizontally and +420 vertically. The box's centre lands on (540,
                // 960), the view's centre, and the 90 degree turn about that centre makes it cover
                // 1080 x 1920.
                child.offsetLeftAndRight((width - height) / 2);
                child.offsetTopAndBottom((height - width) / 2);
            }
            // Setting 0 in the unrotated case undoes a turn left over from an earlier portrait
            // layout.
            child.setRotation(rotated ? 90f : 0f);
        }
    }
}
