/*
 * A text span that applies a given Typeface when text is both measured and drawn. It fakes bold or
 * italic when the paint's previous style had them but the new typeface lacks them.
 */
package com.dradenix.billtobox.helpers.connectivity

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint, newType)
    }

    companion object {
        private fun applyStyle(paint: Paint, typeface: Typeface) {
            val oldStyle: Int = paint.typeface?.style ?: 0
            // Keeps only the style bits the old paint had and the new typeface lacks. For example,
            // an old BOLD_ITALIC paint with a BOLD typeface leaves ITALIC, so only the skew is
            // applied.
            val want: Int = oldStyle and typeface.style.inv()
            if (want and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (want and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = typeface
        }
    }
}
