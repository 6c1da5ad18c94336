/*
 * Paints a divider band below each item, and configProvider can give a position its own color and
 * thickness, with config as the default. getItemOffsets reserves config.start plus translationY
 * below every item, and topGap above big-gap items when drawTopEdge is on. onDraw fills the bands
 * from each child's bottom plus translationY, skipping positions matched by skipChecker or
 * excludeChecker.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.misc.isTrue
import app.search.listeners.Span

class PerItemDividerDecoration(
        private val config: Span,
        private val skipChecker: (Int) -> Boolean,
        private val configProvider: ((position: Int) -> Span?)?,
        private val excludeChecker: (Int) -> Boolean,
        private val drawTopEdge: Boolean = true,
        private val drawBottomEdge: Boolean = false,
        private val bigGapChecker: (Int) -> Boolean,
        private val topGap: Int
    ) : RecyclerView.ItemDecoration() {

    /**
     * Receives the first child's summed insets in the top-edge branch.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (index == -1) return

        val currentChild = view

        if (parent.itemAnimator?.isRunning.isTrue() && currentChild?.translationY == 0.0f) return

        // Example: translationY 0 and topGap 24 give a top offset of 24 for a big-gap position;
        // other positions keep their incoming top.
        if (bigGapChecker(index) && drawTopEdge) outRect.top = (currentChild?.translationY?.toInt() ?: 0) + topGap
        outRect.bottom = config.start + (currentChild?.translationY?.toInt() ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        var paint: Paint? = null
        var rect: Rect? = null
        var configuration: Span? = null

        if (childCount > 0 && drawTopEdge) {
            paint = Paint().apply { color = config.end }
            rect = bounds
            configuration = config
            parent.getChildAt(0).also {
                if (parent.itemAnimator?.isRunning.isTrue() && it.translationY == 0.0f) return@also
                // The top band uses the default config and starts at the first child's visible
                // top.
                val index = it.top + it.translationY.toInt()
                val gap = index + (configuration?.start ?: 0)
                parent.layoutManager?.calculateItemDecorationsForChild(it, rect)
                paint?.let { canvas.drawRect(Rect(left, index, right, gap), it) }
            }
        }

        (0 until childCount).forEach { i ->
            parent.getChildAt(i).also {
                if (parent.itemAnimator?.isRunning.isTrue() && it.translationY == 0.0f) return@also
                val position = parent.getChildAdapterPosition(it)

                // Per-item divider settings, falling back to the default configuration
                configuration = configProvider?.invoke(position) ?: config
                // configProvider runs before the -1 check below, so it can receive -1. A new Paint
                // is then made for each visible child from that position's end color.
                paint = Paint().apply { color = configuration!!.end }

                if (position == -1 || skipChecker(position) || excludeChecker(position)) return@also

                val siblingDiff = it.translationY.toInt()
                val dividerStart = it.bottom + siblingDiff
                val dividerEnd = dividerStart + (configuration?.start ?: 0)

                // The last adapter item gets a band only with drawBottomEdge; without an adapter,
                // nothing is drawn.
                if (parent.adapter?.let { adapter -> position != adapter.itemCount - 1 || drawBottomEdge } == true) {
                    paint?.let { canvas.drawRect(Rect(left, dividerStart, right, dividerEnd), it) }
                }
            }
        }
    }
}
