package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws dividers below each grid cell and to the right of every column except the last. Both
 * predicates receive an adapter position.
 */
class GridItemDivider(
    context: Context,
    private val skipHorizontalDivider: (Int) -> Boolean = NoDividerPredicate,
    private val skipVerticalOffset: (Int) -> Boolean = NoGapPredicate,
) : DividerItemDecoration(context, null) {

    /**
     * Each cell gets a bottom gap of one divider height, and cells outside the last column also
     * get a right gap. Detached views and positions skipped by the predicate get neither.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        if (skipVerticalOffset(position)) {
            // Do not add gap at the bottom
            return
        }

        // Span index and span count come from GridLayoutManager, so any other layout manager
        // throws here.
        if (parent.layoutManager !is GridLayoutManager) {
            throw RuntimeException("Currently unsupported")
        }
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val spanLookup = (parent.layoutManager as GridLayoutManager).spanSizeLookup
        val spanIndex = spanLookup.getSpanIndex(position, (parent.layoutManager as GridLayoutManager).spanCount)
        val dividerSpec = dividerConfig

        // With spanCount 3, cells at span index 0 and 1 get a right offset, while index 2 does not.
        if (spanIndex < spanCount - 1) {
            // Cells before the last column also get a gap on the right
            outRect.right = dividerSpec.start
        }
        outRect.bottom = dividerSpec.start
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // Horizontal dividers
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }

            if (skipHorizontalDivider(position)) {
                // Skip adding divider
                continue
            }

            val left = child.left
            val right = child.right
            // The strip starts at the child's bottom edge, inside the bottom gap reserved in
            // getItemOffsets.
            val top = child.bottom
            val dividerBottom = top + dividerConfig.start
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), dividerBottom.toFloat(), paint)
        }

        val childCount1 = parent.childCount

        if (parent.layoutManager !is GridLayoutManager) {
            throw RuntimeException("Currently unsupported")
        }
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount

        // Vertical dividers
        for (i in 0 until childCount1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }

            val spanLookup = (parent.layoutManager as GridLayoutManager).spanSizeLookup
            val spanIndex = spanLookup.getSpanIndex(position, (parent.layoutManager as GridLayoutManager).spanCount)

            val spanSize = (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(position)

            // No vertical divider is drawn after the last column.
            if (spanIndex >= spanCount - 1) {
                continue
            }

            // A cell spanning the whole row has no neighbour beside it to separate from.
            if (spanSize == spanCount) {
                continue
            }

            val left = child.right
            val right = child.right + dividerConfig.start
            // Extending down by one divider height lets the vertical line reach the bottom of the
            // horizontal strip below the cell.
            val bottom = child.bottom + dividerConfig.start

            canvas.drawRect(left.toFloat(), child.top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
