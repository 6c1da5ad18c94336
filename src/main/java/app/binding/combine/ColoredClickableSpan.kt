/*
 * A clickable text span that does nothing when clicked and paints its text in the given color with
 * no underline.
 */
package app.binding.combine

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickableSpan(
    private val color: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = color
    }
}
