/*
 * Draws a divider below each item whose position, view type and next item's view type pass the
 * predicate. shouldDrawDivider runs that test for both getItemOffsets, which reserves
 * dividerConfig.start pixels at the item's bottom, and onDraw, which paints into that space
 * through drawDivider. Items without an adapter position never get a divider. For the last item,
 * or with no adapter, the predicate receives a null next view type.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.isNoPosition
import app.search.listeners.Span

@Suppress("UNUSED_PARAMETER")
open class ConditionalItemDecoration(
        context: Context,
        dividerConfig: Span?,
        val insetStart: Int = 0,
        val insetEnd: Int = 0,
        private val predicate: (Int, Int?, Int?) -> Boolean = AlwaysTrueTriPredicate,
) : DividerItemDecoration(context, dividerConfig) {

    /** The default divider, drawn below the items for which predicate holds and inset at the start. */
    constructor(context: Context, predicate: (Int, Int?, Int?) -> Boolean, insetStart: Int) :
        this(context, null, insetStart, predicate = predicate)

    /**
     * Base alpha captured at construction, so fading multiplies this value rather than the current
     * paint alpha and doesn't compound: base 255 with child alpha 0.5 gives 127.
     */
    private val alpha = paint.alpha

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!view.isNoPosition(parent) && shouldDrawDivider(view, parent)) {
            outRect.bottom = dividerConfig.start
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (shouldDrawDivider(child, parent)) {
                drawDivider(child, canvas, parent) {
                    // Adding translationY keeps the divider attached to a moving child; the start
                    // edge is insetStart from the parent's left, not from the child's left.
                    top = child.bottom + child.translationY.toInt()
                    bottom = top + dividerConfig.start
                    left = insetStart
                    right = child.right - insetEnd

                    val params = child.layoutParams as RecyclerView.LayoutParams
                    if (params.bindingAdapterPosition < state.itemCount) {
                        paint.alpha = (child.alpha * this@ConditionalItemDecoration.alpha).toInt()
                    }
                }
            }
        }
    }

    fun shouldDrawDivider(view: View, parent: RecyclerView): Boolean {
        if (view.isNoPosition(parent)) return false
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)

        val viewType = adapter?.getItemViewType(position)
        val nextViewType =
                adapter
                        ?.takeIf { it.itemCount - 1 > position }
                        ?.getItemViewType(position + 1)

        return view.isNoPosition(parent) || predicate(position, viewType, nextViewType)
    }
}
