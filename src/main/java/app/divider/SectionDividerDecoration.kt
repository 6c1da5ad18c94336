/*
 * Spaces section items apart by view type and draws thin dividers on visible children.
 * getItemOffsets looks at each item's type and its neighbours' types. Types 391 to 394 get medium
 * spacing where a run of the same type starts or ends. Types 391 and 392 also get half spacing
 * between consecutive items of the same type. onDrawOver paints a strip one divider height tall at
 * the top of each child's decorated bounds, unless the type rules or the skip predicate suppress
 * it. It also paints a strip at the bottom of the adapter's last item. The strip sizes come from
 * DividerBottomBounds and DividerTopBounds, which read the public dividerSpec.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import app.search.listeners.Span

class SectionDividerDecoration(
    context: Context,
    private val skipDivider: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Public so the two bounds helpers can read the thickness from start; end is the paint color.
     */
    val dividerSpec = Span(
        context.resources.getDimensionPixelSize(R.dimen.divider_height),
        ContextCompat.getColor(context, R.color.divider_color)
    )

    private val halfSpacing = context.resources.getDimensionPixelSize(R.dimen.half)

    private val mediumSpacing = context.resources.getDimensionPixelSize(R.dimen.medium)

    /**
     * Reads the same dimension as halfSpacing and is applied as a negative left offset.
     */
    private val edgeInset = context.resources.getDimensionPixelSize(R.dimen.half)

    private val paint: Paint = Paint().apply {
        color = dividerSpec.end
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return
        }

        val currentViewType = adapter.getItemViewType(position)
        // Null at position 0, so a section type there always counts as starting a new run.
        val previousViewType = if (position > 0) {
            adapter.getItemViewType(position - 1)
        } else {
            null
        }
        val nextViewType = if (position < adapter.itemCount - 1) {
            adapter.getItemViewType(position + 1)
        } else {
            null
        }

        // Worked case with types 391, 391, 393. The first 391 gets medium top and half bottom. The
        // second gets half top and medium bottom, since 393 differs. The 393 gets medium top and
        // bottom.
        val isSectionType = currentViewType == 391 || currentViewType == 392 ||
                currentViewType == 393 || currentViewType == 394
        val isGroupedType = currentViewType == 391 || currentViewType == 392

        // Medium spacing where a section starts, half spacing between items of the same group
        outRect.top = if (isSectionType && currentViewType != previousViewType) {
            mediumSpacing
        } else if (isGroupedType && currentViewType == previousViewType) {
            halfSpacing
        } else {
            0
        }

        // Medium spacing where a section ends, half spacing between items of the same group
        outRect.bottom = if (currentViewType == 393 || currentViewType == 394 ||
            (isGroupedType && currentViewType != nextViewType)) {
            mediumSpacing
        } else if (isGroupedType && currentViewType == nextViewType) {
            halfSpacing
        } else {
            0
        }

        // Section items are shifted towards the left edge
        outRect.left = if (isSectionType) -edgeInset else 0
    }

    /**
     * Runs after the children are drawn, so the strips cover item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val adapter = parent.adapter
            if (position == RecyclerView.NO_POSITION || adapter == null) {
                continue
            }

            // Grab view types
            val currentViewType = adapter.getItemViewType(position)
            val previousViewType = if (position > 0) {
                adapter.getItemViewType(position - 1)
            } else {
                null
            }

            // Takes the child's decorated bounds, which include offsets and margins, and keeps
            // only their top strip. Without a layout manager the rect stays empty.
            fun performTopDivider() {
                val isTop = Rect()
                parent.layoutManager?.getDecoratedBoundsWithMargins(child, isTop)
                DividerBottomBounds(this@SectionDividerDecoration).invoke(isTop)
                canvas.drawRect(isTop, paint)
            }

            // Same as the top divider, but keeps the bottom strip of the decorated bounds.
            fun performBottomDivider() {
                val isBottom = Rect()
                parent.layoutManager?.getDecoratedBoundsWithMargins(child, isBottom)
                DividerTopBounds(this@SectionDividerDecoration).invoke(isBottom)
                canvas.drawRect(isBottom, paint)
            }

            // Top divider unless the previous item is of type 1115-1117,
            // the item repeats such a type, or the item is skipped
            if (previousViewType != 1115 && previousViewType != 1116 && previousViewType != 1117 &&
                    !((currentViewType == 1115 ||
                                currentViewType == 1116 ||
                                currentViewType == 1117) &&
                            previousViewType != null &&
                            currentViewType == previousViewType) &&
                    !skipDivider(position)
            ) {
                performTopDivider()
            }

            // The closing divider is drawn only while the last adapter item is laid out as a
            // visible child.
            if (position == adapter.itemCount - 1) {
                performBottomDivider()
            }
        }
    }
}
