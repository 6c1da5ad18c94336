/*
 * Item decoration that reserves space under each list item and draws a divider there. The height
 * comes from the base decoration's dividerConfig.start, and the side inset comes from the medium
 * dimension. getItemOffsets sets the bottom gap, and onDraw passes a DividerRectLambda for each
 * attached child to drawDivider to place the rectangle.
 */
package app.ui.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.divider.DividerItemDecoration as BaseDividerDecoration
import be.dralera.feature.ibiza.health.R

open class DividerItemDecoration(context: Context) : BaseDividerDecoration(context, null) {

    /**
     * Side inset in pixels, read once when the decoration is created.
     */
    val dividerSize: Int = context.resources.getDimensionPixelSize(R.dimen.medium)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        // Position -1 is RecyclerView's "no position", for example a view being removed, and such
        // views get no gap.
        if (position != -1 && adapter != null) {
            // This gap equals the divider height that DividerRectLambda uses, so the drawn divider
            // fills exactly the reserved space.
            outRect.bottom = dividerConfig.start
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(child)
            val adapter = parent.adapter

            if (position != -1 && adapter != null) {
                // The view type is looked up for each child so the rectangle can choose between
                // full and inset width.
                val viewType = adapter.getItemViewType(position)

                drawDivider(
                    view = child,
                    canvas = canvas,
                    recycler = parent,
                    useRect = DividerRectLambda(child, this, viewType, parent)
                )
            }
        }
    }
}
