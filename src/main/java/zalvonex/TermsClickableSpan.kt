/*
 * Link span that looks up the terms-and-conditions URL through the string provider and hands it to
 * the navigator to open.
 */
package zalvonex

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import be.dralera.feature.ibiza.fenvorix.R

class TermsClickableSpan(val linkColor: Int, val viewModel: ZalvoNexViewModel) : ClickableSpan() {

    override fun onClick(widget: View) {
        val model = viewModel
        val url = model.stringRepository.getString(R.string.application_wifi_terms_and_condition_link)
        model.navigator.onOpenUrl(url)
    }

    override fun updateDrawState(paint: TextPaint) {
        // Replaces the default link look: no underline, and the color passed in instead of the
        // paint's link color.
        paint.isUnderlineText = false
        paint.color = linkColor
    }
}
