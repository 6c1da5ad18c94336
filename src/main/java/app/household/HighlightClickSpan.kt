/*
 * Styles a text range as a colored link without underline. On tap, it asks the given fragment's
 * view model navigator to open address editing.
 */
package app.household

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightClickSpan(
    private val color: Int,
    private val fragment: HouseholdRequestCardFragment,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.viewModel.navigator.openAddressEdit()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = color
    }
}
