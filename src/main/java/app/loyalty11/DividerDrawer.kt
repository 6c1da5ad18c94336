package app.loyalty11

import android.graphics.Rect

/**
 * Narrows a child's decorated bounds to the gap above it: the strip of height insetConfig.big that
 * SectionDecoration leaves above the first row of a run of view type 1471, so the divider fills it.
 */
class DividerDrawer(private val decoration: SectionDecoration) : (Rect) -> Unit {
    override fun invoke(bounds: Rect) {
        bounds.bottom = bounds.top + decoration.insetConfig.big
    }
}
