/*
 * Indents text by a bullet's width plus a gap and draws a filled circle in that margin. The circle
 * appears only on the line where the span starts. Its height comes from the line's baseline when a
 * layout is given, otherwise from the middle of the line.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A leading margin span that draws a round bullet; on hardware-accelerated canvases the bullet is drawn as a cached path.
 */
internal class BulletMarginSpan(private val radius: Int, private val gap: Int) : LeadingMarginSpan {
    /**
     * Built on the first hardware-accelerated draw and reused after that. It is centered at the
     * origin, so each draw only moves the canvas.
     */
    private var path: Path? = null

    /**
     * Every line gets the same margin, first or not. For example, radius 4 and gap 8 give 16.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        // Bullet diameter + gap for the span
        return 2 * radius + gap
    }

    @Suppress("LongParameterList")
    override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
    ) {
        // Later lines of the same span keep the margin but draw nothing. The cast throws if text
        // is not Spanned.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The paint is shared with text drawing, so its style is saved here and put back at
            // the end.
            val style = paint.style
            paint.style = Paint.Style.FILL
            // With a layout, y is 2*radius above the line's baseline, so baseline 40 and radius 4
            // give 32. Without one, top 20 and bottom 44 give 32.
            val yPosition =
                    if (layout != null) layout.getLineBaseline(layout.getLineForOffset(start)) - 2 * radius.toFloat()
                    else (top + bottom) / 2.0f
            // dir is +1 for left-to-right and -1 for right-to-left text, so the center sits one
            // radius into the margin on the proper side of x. For example, x 0 and radius 4 give
            // 4, or -4.
            val xPosition = x + dir * radius.toFloat()
            if (canvas.isHardwareAccelerated) {
                if (path == null) {
                    path = Path().apply {
                        addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                    }
                }
                // save and restore keep the translation from affecting anything drawn on the
                // canvas afterwards.
                canvas.save()
                canvas.translate(xPosition, yPosition)
                path?.let {
                    canvas.drawPath(it, paint)
                }
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
            }
            paint.style = style
        }
    }
}
