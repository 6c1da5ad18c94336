/*
 * Clickable text span that runs the given action when tapped and draws its text in the given color
 * without an underline.
 */
package app.telvivia.activation

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionColorSpan(val color: Int, val action: Function0<Unit>) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.setUnderlineText(false)
        paint.setColor(color)
    }

}
