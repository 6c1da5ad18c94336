/*
 * Span that draws its text in the given color with no underline and, when tapped, calls onDismiss
 * on the holder's nutriScoreStatusContract.
 */
package app.nutriscore.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HyperlinkSpan(
    private val color: Int,
    private val holder: NutriScoreStatusViewHolder2,
) : ClickableSpan() {


    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = color
    }

    override fun onClick(widget: View) {
        holder.nutriScoreStatusContract.onDismiss()
    }
}
