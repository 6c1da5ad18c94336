/*
 * Computes a divider rectangle just below an item. Its top is the item's bottom edge, and its
 * height is dividerConfig.start, matching the gap the decoration reserves.
 */
package app.ui.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DividerRectLambda(
    private val itemView: View,
    private val decoration: DividerItemDecoration,
    private val viewType: Int,
    private val recyclerView: RecyclerView,
) : Function1<Rect, Unit> {

    override fun invoke(it: Rect) {
        val dividerOffset = itemView.bottom
        it.top = dividerOffset
        it.bottom = dividerOffset + decoration.dividerConfig.start

        // For example, with a list 1080 pixels wide and a 16-pixel inset, other view types give
        // left 16 and right 1064.
        val padding = decoration.dividerSize
        // items of view type 765247 get a divider over the full width
        it.left = if (viewType == 765247) 0 else padding
        it.right = if (viewType == 765247) recyclerView.width else recyclerView.width - padding
    }
}
