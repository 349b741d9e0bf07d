/*
 * A text span that measures and draws its text in a given typeface. Both passes go through one
 * update method, so layout and rendering use the same font.
 */
package com.mt.kinode.utility

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    // Keeps the current style while swapping in the custom font
    private fun update(tp: TextPaint?) {
        // Keeps the bold and italic bits of the current typeface on the new font; when no typeface
        // is set, the style is 0, which is normal.
        val style = tp!!.typeface?.style ?: 0
        tp.typeface = Typeface.create(font, style)
    }
}
