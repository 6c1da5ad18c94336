package app.ui.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.BaseDividerDecoration
import be.dralera.feature.ibiza.health.R

/**
 * Reserves and draws a divider beneath each item.
 */
open class DividerItemDecoration(context: Context) : BaseDividerDecoration(context, null) {

    val dividerSize: Int = context.resources.getDimensionPixelSize(R.dimen.medium)

    /**
     * Views reporting -1, or a missing adapter, get no bottom offset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = RecyclerView.N(view)
        val adapter = parent.adapter

        if (position != -1 && adapter != null) {
            // Offset equals the divider height, leaving exactly its room below the item.
            outRect.bottom = dividerConfig.size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val position: Int = RecyclerView.N(child)
            val adapter = parent.adapter

            if (position != -1 && adapter != null) {
                // View type decides later whether the divider spans the full width.
                val viewType = adapter.getItemViewType(position)

                drawDivider(
                    itemView = child,
                    canvas = canvas,
                    parent = parent,
                    rectProvider = DividerRectLambda(child, this, viewType, parent)
                )
            }
        }
    }
}
