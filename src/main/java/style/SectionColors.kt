package style

import androidx.annotation.ColorInt

/**
 * The colours the offers grid paints its sections with (white, blue, red and yellow), and the
 * lookup from an adapter position to its row type, which says the section a position is in.
 */
data class SectionColors(
    @ColorInt val white: Int,
    @ColorInt val blue: Int,
    @ColorInt val red: Int,
    @ColorInt val yellow: Int,
    val viewTypeAt: (Int) -> Int
)
