/*
 * Text view that, after normal measuring, trims its measured width by the empty space beside its
 * widest line.
 */
package be.dralera.core.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Text view whose measured width shrinks to the width of its widest line.
 */
class PreciseWidthTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layout == null) return
        // The widest line is rounded up, so lines of 80.2 and 120.4 px give 121, and a 200 px
        // layout then shrinks the width by 79.
        val desired = ceil(layout
            .let { layout: Layout -> (0 until layout.lineCount).map { layout.getLineWidth(it) }.max() }).toInt()
        val diff: Int = layout.width - desired
        setMeasuredDimension(measuredWidth - diff, measuredHeight)
    }
}
