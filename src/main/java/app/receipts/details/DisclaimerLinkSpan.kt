/*
 * Creates a disclaimer link that, when clicked, asks the overview fragment's navigator to open the
 * disclaimer URL under its web view title.
 */
package app.receipts.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import be.dralera.feature.digital.receipts.R

class DisclaimerLinkSpan(
    private val color: Int,
    private val dralaLorOverviewFragment: DralaLorFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        dralaLorOverviewFragment.viewModel.navigator.setProgress(
            R.string.dralalor_overview_disclaimer_url,
            R.string.dralalor_overview_web_view_info_title
        )
    }

    override fun updateDrawState(paint: TextPaint) {
        // The link is drawn in the given colour with no underline.
        paint.isUnderlineText = false
        paint.color = color
    }
}
