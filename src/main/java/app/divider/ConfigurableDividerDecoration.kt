/*
 * Reserves and paints horizontal divider bands between items, with config.start as the thickness
 * and config.end as the color. getItemOffsets opens the gaps, widened by spacing.taskMode where
 * bigGapChecker or customSkipChecker match. onDraw then fills them from each child's bottom plus
 * translationY, so the bands follow animated items.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.misc.isTrue
import app.scheduler.TaskModeContext
import app.search.listeners.Span

class ConfigurableDividerDecoration(
        private val config: Span,
        private val spacing: TaskModeContext,
        private val drawTopEdge: Boolean = false,
        private val drawBottomEdge: Boolean = false,
        private val skipDivider: (Int) -> Boolean = NoSkipPredicate,
        private val customSkipChecker: ((Int) -> Boolean)? = null,
        private val bigGapChecker: (Int) -> Boolean
    ) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply { color = config.end }
    /**
     * Scratch rect that calculateItemDecorationsForChild fills with a child's insets summed over
     * all decorations.
     */
    private val dividerBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        // -1 is RecyclerView.NO_POSITION, for example a child being removed; its offsets are left
        // as they were passed in.
        if (index == -1) return

        val current: View? = view

        if (parent.itemAnimator?.isRunning.isTrue() && current?.translationY == 0.0f) return

        if (index == 0 && drawTopEdge) outRect.top = config.start + (current?.translationY?.toInt() ?: 0)

        // Example: start 2 and taskMode 16 give a bottom offset of 18 for a big-gap position, and
        // 2 plus translationY otherwise.
        outRect.bottom = config.start + (if (bigGapChecker(index)) spacing.taskMode else current?.translationY?.toInt() ?: 0)

        // Adds taskMode only where customSkipChecker returns true; with no checker, top is
        // config.start plus translationY.
        outRect.top = config.start + (
                when {
                    customSkipChecker?.invoke(index).isTrue() -> spacing.taskMode
                    else -> current?.translationY?.toInt() ?: 0
                }
                )

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        val paint = dividerPaint
        val rect = dividerBounds

        if (childCount > 0 && drawTopEdge) parent.getChildAt(0).also {
            if (parent.itemAnimator?.isRunning.isTrue() && it.translationY == 0.0f) return@also

            // The top-edge band starts at the first child's visible top and extends config.start
            // pixels downward.
            val index = it.top + it.translationY.toInt()
            val gap = index + config.start
            parent.layoutManager?.calculateItemDecorationsForChild(it, rect)
            canvas.drawRect(Rect(left, index, right, gap), paint)
        }

        (0 until childCount).forEach { i ->
            parent.getChildAt(i).also {
                if (parent.itemAnimator?.isRunning.isTrue() && it.translationY == 0.0f) return@also

                val position = parent.getChildAdapterPosition(it)
                // skipDivider defaults to NoSkipPredicate, so without it every positioned child
                // gets a band.
                if (position == -1 || skipDivider(position)) return@also

                val siblingDiff = it.translationY.toInt()
                val dividerStart = it.bottom + siblingDiff
                val dividerEnd = dividerStart + config.start
                var currentDividerStart = dividerStart
                var currentDividerEnd = dividerEnd

                // Big-gap positions draw a first divider right below the item. rect then receives
                // the child's decoration insets, and the second divider starts at the child's bottom
                // plus the bottom inset plus translationY.
                if (bigGapChecker(position)) {
                    parent.layoutManager?.calculateItemDecorationsForChild(it, rect)
                    canvas.drawRect(Rect(left, dividerStart, right, dividerEnd), paint)
                    // With only this decoration, rect.bottom is start plus taskMode. For example,
                    // bottom 100, start 2 and taskMode 16 give bands at 100..102 and 118..120.
                    currentDividerStart = it.bottom + rect.bottom + it.translationY.toInt()
                    currentDividerEnd = currentDividerStart + config.start
                }
                // The last adapter item gets no trailing band unless drawBottomEdge is set; with
                // no adapter, nothing is drawn.
                if (parent.adapter?.let { adapter -> position != adapter.itemCount - 1 || drawBottomEdge } == true) {
                    canvas.drawRect(Rect(left, currentDividerStart, right, currentDividerEnd), paint)
                }
            }
        }
    }
}
