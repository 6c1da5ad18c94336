/*
 * A span that applies one typeface to text. It sets the typeface for both drawing and measuring,
 * so layout widths match the drawn glyphs.
 */
package typography

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface;
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface;
    }

}
