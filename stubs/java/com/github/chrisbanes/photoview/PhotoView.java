// Stand-in for chrisbanes' PhotoView: an ImageView that zooms by pinch or double tap and pans while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * At rest the image shows with the view's own scale type. The first zoom gesture takes that
 * placement as its base matrix; zoom stays between the base and three times it, and going back
 * to the base (or a double tap while zoomed) restores the scale type.
 */
public class PhotoView extends ImageView {

    private static final float MAX_ZOOM = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ScaleType restScaleType;
    private float baseScale;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (restScaleType == null) {
                    return false;
                }
                // Panning stops when the finger lifts; the library also carries on with a fling.
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (restScaleType != null) {
                    reset();
                } else {
                    // From rest a double tap zooms to twice the base and the next one goes back;
                    // the library's default steps through 1.75 and 3 times before returning to 1.
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, a drag pans the image instead of scrolling a parent pager.
        if (getParent() != null) {
            // While zoomed the parent never gets the drag, even at an image edge; the library by
            // default lets a pager take over once the image reaches its edge.
            getParent().requestDisallowInterceptTouchEvent(restScaleType != null);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (restScaleType == null) {
            restScaleType = getScaleType();
            matrix.set(getImageMatrix());
            baseScale = scaleOf(matrix);
            setScaleType(ScaleType.MATRIX);
        }
        float scale = scaleOf(matrix);
        factor = Math.max(baseScale / scale, Math.min(factor, MAX_ZOOM * baseScale / scale));
        matrix.postScale(factor, factor, focusX, focusY);
        if (scaleOf(matrix) <= baseScale * 1.001f) {
            reset();
        } else {
            apply();
        }
    }

    /** Keeps the image over the view: centred along an axis where it is smaller, edge to edge where larger. */
    private void apply() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        matrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    private void reset() {
        if (restScaleType != null) {
            setScaleType(restScaleType);
            restScaleType = null;
        }
    }

    private static float scaleOf(Matrix m) {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
