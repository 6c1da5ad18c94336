/*
 * Reserves one divider height above every item and paints a divider into that gap over each
 * visible child. The span's start is the divider thickness in pixels and its end is the paint
 * color. A child also gets a bottom divider when the optional predicate returns true for its
 * adapter position. With no predicate, only the adapter's last item gets one.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.Span

class DividerDecoration(private val dividerSpec: Span, private val skipDivider: ((Int)->Boolean)?) :
    RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        color = dividerSpec.end
    }

    /**
     * Only the top offset is set, so each item is pushed down by exactly the band that onDrawOver
     * fills.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = dividerSpec.start
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = child.left
            val right = child.right
            val bottom = child.top
            // For example, a child at top 100 with thickness 2 gets a divider from 98 to 100,
            // inside its reserved offset.
            val top = child.top - dividerSpec.start

            canvas.drawRect(Rect(left, top, right, bottom), paint)

            val currentPosition = parent.getChildAdapterPosition(child)

            // Without a predicate, only the last item gets a bottom divider
            val drawBottom = if (skipDivider != null) {
                // A true result here draws the bottom divider, whatever the predicate's name
                // suggests.
                skipDivider.invoke(currentPosition)
            } else {
                parent.adapter?.itemCount?.minus(1) == currentPosition
            }

            if (drawBottom) {
                val bottom1 = child.bottom - dividerSpec.start
                val top1 = child.bottom
                canvas.drawRect(Rect(left, top1, right, bottom1), paint)
            }
        }
    }
}
