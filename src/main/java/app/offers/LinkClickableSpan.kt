package app.offers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.charity2.OffersProductBottomSection
import app.home.holders.CategoryHeaderViewHolder
import app.listeners2.StringPairListener

internal class LinkClickableSpan(
    private val color: Int,
    private val listener: CategoryHeaderViewHolder,
    private val link: OffersProductBottomSection
) : ClickableSpan() {
    /**
     * The holder's primaryBinding must be a StringPairListener, or this cast throws when the link
     * is tapped.
     */
    override fun onClick(widget: View) {
        (listener.primaryBinding as StringPairListener).onPairSelected(link.url, link.webViewTitle)
    }

    /**
     * Removes the default link underline and applies the given color instead.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = color
    }
}
