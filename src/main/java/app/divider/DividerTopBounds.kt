/*
 * Narrows a bounds rect to a strip one divider height tall along its bottom edge.
 */
package app.divider

import android.graphics.Rect

internal class DividerTopBounds(private val decoration: SectionDividerDecoration) :
    (Rect) -> Unit {

    override fun invoke(bounds: Rect) {
        bounds.top = bounds.bottom - decoration.dividerSpec.start
    }
}
