/*
 * Draws a clickable text range in a fixed color with no underline.
 */
package offers.partner

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredLinkSpan(private val color: Int) : ClickableSpan() {

    /**
     * Left empty, so tapping the span starts no action of its own.
     */
    override fun onClick(widget: View) {}

    override fun updateDrawState(paint: TextPaint) {

        paint.isUnderlineText = false
        paint.color = color
    }
}
