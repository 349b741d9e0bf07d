/*
 * ImageView that scales its drawable uniformly so it covers the whole frame, keeping the image's
 * top-left corner fixed and cropping whatever spills past the right or bottom edge. Every
 * constructor switches to matrix scaling, and the matrix is recomputed each time the frame is set.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CenterTopImageView extends ImageView {
    public CenterTopImageView(Context context) {
        super(context);
        setup();
    }

    public CenterTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CenterTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // Matrix mode is needed for the custom image matrix set in setFrame to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // With no drawable nothing is scaled and only the frame is set.
        if (drawable == null) {
            return super.setFrame(l, t, r, b);
        }

        float frameWidth = r - l;
        float frameHeight = b - t;
        // Example: a 300x400 frame and a 100x200 drawable give factors 3.0 and 2.0; the larger,
        // 3.0, is used, so the image is 300x600 and its bottom 200 pixels fall outside the frame.
        float scaleFactorWidth = frameWidth / drawable.getIntrinsicWidth();
        float scaleFactorHeight = frameHeight / drawable.getIntrinsicHeight();

        // Scale so the image covers the whole frame
        float scaleFactor = Math.max(scaleFactorWidth, scaleFactorHeight);

        Matrix matrix = getImageMatrix();
        // Keep top-left corner of image in top-left corner
        matrix.setScale(scaleFactor, scaleFactor, 0, 0);

        setImageMatrix(matrix);

        return super.setFrame(l, t, r, b);
    }
}
