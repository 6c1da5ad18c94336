/*
 * Narrows the measured width to the widest laid-out line plus compound padding, keeping the height
 * chosen by super.
 */
package be.dralera.core.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * This class wraps [TextView] width to the actual text.
 */
class WrapWidthTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a layout, the width from super stands.
        val layout = layout ?: return

        var textWidth = 0f
        for (i in 0 until layout.lineCount) {
            if (layout.getLineWidth(i) > textWidth) {
                textWidth = layout.getLineWidth(i)
            }
        }
        // Rounding up keeps a 100.3 px line at 101 rather than the 100 that toInt alone would
        // give.
        textWidth = ceil(textWidth.toDouble()).toFloat()
        textWidth += compoundPaddingLeft
        textWidth += compoundPaddingRight
        setMeasuredDimension(textWidth.toInt(), measuredHeight)
    }
}
