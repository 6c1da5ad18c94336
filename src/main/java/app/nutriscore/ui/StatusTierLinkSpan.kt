/*
 * A clickable span that calls the status holder's dismiss contract when tapped, and draws its text
 * in the given color without underline.
 */
package app.nutriscore.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class StatusTierLinkSpan(
    val color: Int, val holder: NutriScoreStatusViewHolder
) : ClickableSpan() {

    override fun onClick(widget: View) {
        holder.contract.onDismiss()
    }

    override fun updateDrawState(paint: TextPaint) {
        // The underline that is shown comes from a separate UnderlineSpan added by the holder.
        paint.isUnderlineText = false
        paint.color = color
    }
}
