/*
 * Decorates a RecyclerView by item view type. It adds a top gap before each run of type 1471,
 * paints a filled background behind grid cells of types 4001 and 4002, and draws stroke lines over
 * items. The stroke width comes from config.start and its color from config.end. Gap and inset
 * sizes come from insetConfig. Each pass compares an item's view type with the one before it, so
 * boundaries between types decide where gaps and lines appear. The grid lines require a
 * GridLayoutManager; any other layout manager makes onDrawOver throw for those cells.
 */
package app.loyalty11

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.listeners.Span
import timeslot.TimeSlotDividerDecoration

class SectionDecoration(
    private val config: Span,
    internal val insetConfig: TimeSlotDividerDecoration.Offset,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The stroke width also sets the thickness of the grid divider rectangles drawn in onDrawOver.
     */
    private val strokePaint = Paint().apply {
        this.color = config.end
        strokeWidth = config.start.toFloat()
    }

    private val fillPaint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * Reused by onDraw for every grid child, so no Rect is allocated per child there.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (pos == RecyclerView.NO_POSITION) return

        // prev is null at position 0, so a first item of type 1471 still counts as the start of a
        // run and gets the offset.
        val prev = if (pos > 0) adapter.getItemViewType(pos - 1) else null
        val type = adapter.getItemViewType(pos)

        // Only the first item of a run of view type 1471 gets a top offset
        outRect.top = if (prev != type && type == 1471) insetConfig.big else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The canvas state is saved and restored around the loop, so the fills leave the canvas
        // state unchanged for later drawing.
        c.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            val adapter = parent.adapter ?: continue
            if (pos == RecyclerView.NO_POSITION) continue

            val type = adapter.getItemViewType(pos)
            // Grid cells (view types 4001 and 4002) get a filled background
            if (type == 4001 || type == 4002) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), fillPaint)
            }
        }
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            val adapter = parent.adapter ?: continue
            if (pos == RecyclerView.NO_POSITION) continue

            val prev = if (pos > 0) adapter.getItemViewType(pos - 1) else null
            val type = adapter.getItemViewType(pos)
            val paint = strokePaint

            // Draws a horizontal line, inset by insetConfig.horizontal at both ends, on top of a
            // 1473 item that directly follows a 1472 item.
            if (prev == 1472 && type == 1473) {
                c.drawLine(child.left + insetConfig.horizontal.toFloat(), child.top.toFloat(), child.right - insetConfig.horizontal.toFloat(), child.top.toFloat(), paint)
            }

            // Only the first item of each 1471 run gets this stroked rectangle, which matches the
            // top offset added in getItemOffsets.
            if (type == 1471 && (prev == null || prev != 1471)) {
                val dividerDrawer = DividerDrawer(this)
                val r = Rect()
                parent.layoutManager?.getDecoratedBoundsWithMargins(child, r)
                dividerDrawer.invoke(r)
                c.drawRect(r, paint)
            }

            if (type == 4001 || type == 4002) {
                val lm = parent.layoutManager
                if (lm is GridLayoutManager) {
                    val spanCount = lm.spanCount
                    val spanLookup = lm.spanSizeLookup
                    // The span index is looked up for the adapter position, not the child index,
                    // so it reflects the item's column in the grid.
                    val spanIndex = spanLookup.getSpanIndex(pos, lm.spanCount)
                    val spanSize = spanLookup.getSpanSize(pos)

                    // Vertical divider on the right, except for the last column and full-width cells
                    if (spanIndex < spanCount - 1 && spanSize != spanCount) {
                        c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + config.start).toFloat(), child.bottom.toFloat(), paint)
                    }

                    // Every grid cell gets a bottom line under it, as thick as the stroke width.
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + config.start).toFloat(), paint)
                } else throw RuntimeException("Currently unsupported")
            }
        }
    }
}
