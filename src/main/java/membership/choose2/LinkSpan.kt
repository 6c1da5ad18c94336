/*
 * A clickable span with no click action that paints its text in the given colour and turns the
 * paint's underline off.
 */
package membership.choose2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        // do nothing
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = color
    }
}
