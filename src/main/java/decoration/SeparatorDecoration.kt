/*
 * Draws separators of thickness config.start in colour config.end. Each visible child gets strokes
 * on its bottom, top and left edges, plus its right edge when it counts as last. getItemOffsets
 * reserves that thickness only below each item. The bottom stroke therefore sits in the gap, while
 * the others overlap the child's own area.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.Span
import app.misc.isTrue

class SeparatorDecoration(
    private val config: Span,
    private val isLastDividerVisible: ((Int) -> Boolean)?,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = config.end }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom gets space; top, left and right strokes draw inside the child's bounds.
        outRect.bottom = config.start
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        repeat(parent.childCount) { index ->
            val childView = parent.getChildAt(index)
            val bottom = Rect(childView.left, childView.bottom, childView.right, childView.bottom + config.start)

            canvas.drawRect(bottom, paint)

            val top = Rect(childView.left, childView.top, childView.right, childView.top + config.start)

            canvas.drawRect(top, paint)

            val left = Rect(childView.left, childView.top, childView.left + config.start, childView.bottom)

            canvas.drawRect(left, paint)

            // RecyclerView reports NO_POSITION (-1) for a child with no adapter position, and that
            // value is what reaches the callback.
            val itemPosition = parent.getChildAdapterPosition(childView)
            // A supplied callback decides alone. Otherwise the item is last when its position
            // equals itemCount - 1, for example position 9 of 10 items.
            val isLastItem = isLastDividerVisible?.invoke(itemPosition) ?: parent.adapter?.let { adapter ->
                adapter.itemCount - 1 == itemPosition
            }.isTrue()

            if (isLastItem) {
                val right = Rect(childView.right - config.start, childView.top, childView.right, childView.bottom)

                canvas.drawRect(right, paint)
            }
        }
    }
}
