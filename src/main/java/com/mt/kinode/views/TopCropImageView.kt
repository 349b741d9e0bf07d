package com.mt.kinode.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Covers the view and anchors the image top-left, so overflow is cropped from the bottom or right;
 * MATRIX scale type makes imageMatrix take effect.
 */
class TopCropImageView : AppCompatImageView {
    constructor(context: Context): super(context) {
        scaleType = ImageView.ScaleType.MATRIX
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        calculateMatrix()
        return super.setFrame(l, t, r, b)
    }

    /**
     * Recomputed here because setFrame builds the matrix before super.setFrame stores the new
     * bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        calculateMatrix()
    }

    private fun calculateMatrix() {
        if (drawable == null) return
        val matrix: Matrix = imageMatrix

        // views height after padding is subtracted
        val h = height - paddingTop - paddingBottom

        // views width after padding is subtracted
        val w = width - paddingLeft - paddingRight

        // drawables original height
        val dh = drawable.intrinsicHeight

        // drawables original width
        val dw = drawable.intrinsicWidth

        val scale: Float

        // image is relatively wider than the view, so scale to fill the height
        if (dw * h > dh * w) {
            scale = h.toFloat() / dh.toFloat()
        } else { // otherwise scale to fill the width
            scale = w.toFloat() / dw.toFloat()
        }

        matrix.setScale(scale, scale)

        imageMatrix = matrix
    }
}
