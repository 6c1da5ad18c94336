/*
 * Binding helper that sets a TextView's text from a disclaimer. The first occurrence of the link
 * text becomes bold, red and not underlined, and a click on it passes the link URL to the
 * listener's onNameChanged. With no link or no full text, the text is set as given, including
 * null.
 */
@file:JvmName("DisclaimerText")

package app.charity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.charity2.CharityDetailsDisclaimer
import app.listeners2.NameListener
import be.dralera.feature.ibiza.offers_overview.R

fun setLinkText(
    view: TextView,
    link: CharityDetailsDisclaimer.LinkInfo?,
    fullText: String?,
    disclaimerContract: NameListener?,
) {
    // Bindings pass nulls before their view model is set; the text is then cleared.
    var resultText: CharSequence? = fullText
    if (link != null && fullText != null) {
        // Resolved once, outside the span, so each redraw in updateDrawState reuses the same
        // color.
        val color = ContextCompat.getColor(view.context, R.color.red_500)
        val bold = link.text
        // Only the first match is styled; if the link text does not occur, the full text is set
        // without styling.
        fullText
            .indexOf(bold)
            .takeIf { it != -1 }
            ?.let { index ->
                resultText =
                    SpannableString(fullText).apply {
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    disclaimerContract?.onNameChanged(link.url)
                                }

                                // Replaces the default link look: the underline is removed and the
                                // red color is used instead of the theme link color.
                                override fun updateDrawState(paint: TextPaint) {
                                    paint.isUnderlineText = false
                                    paint.color = color
                                }
                            },
                            index,
                            index + bold.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + bold.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
            }
    }
    view.text = resultText
}
