/*
 * Narrows a bounds rect to a strip one divider height tall along its top edge.
 */
package app.divider

import android.graphics.Rect

internal class DividerBottomBounds(private val decoration: SectionDividerDecoration) :
    (Rect) -> Unit {

    override fun invoke(bounds: Rect) {
        bounds.bottom = bounds.top + decoration.dividerSpec.start
    }
}
