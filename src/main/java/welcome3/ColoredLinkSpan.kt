/*
 * Draws its text in the given color with underline turned off; its onClick does nothing.
 */
package welcome3

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ColoredLinkSpan(val color: Int) : ClickableSpan() {

  override fun onClick(widget: View) {
  }

  override fun updateDrawState(paint: TextPaint) {
    paint.isUnderlineText = false
    paint.color = color
  }
}
