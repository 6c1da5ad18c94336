/*
 * Turns a rect into a divider strip just below the view. The strip is one divider height tall and
 * starts at the left inset held in spacing.
 */
package app.divider

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Ref

internal class ViewDividerBounds(
    private val view: View,
    private val decoration: PaymentDividerDecoration,
    private val spacing: Ref.IntRef
) : (Rect) -> Unit {

    override fun invoke(bounds: Rect) {
        bounds.top = view.bottom
        bounds.bottom = bounds.top + decoration.dividerSpec.start
        bounds.left = spacing.element
    }
}
