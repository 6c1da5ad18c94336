/*
 * Draws neutral-coloured dividers in a RecyclerView next to rows of view type 381 or 1005, and
 * next to the row just before such a row. The config passed to the base class holds the divider
 * height in start and the colour in end. getItemOffsets reserves that height below each positioned
 * row. onDraw paints a line along the top of each matching child, plus a line under it when it is
 * the last child on screen. Each line's alpha follows the alpha of its row.
 */
package app.coupon.book2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.isNoPosition
import app.search.listeners.Span
import be.dralera.feature.coupon.book.R
import cart.factory.ListUtils
import app.divider.DividerItemDecoration as BaseDividerDecoration

internal class DrariVioDividerDecoration(private val context: Context) : BaseDividerDecoration(
    context = context,
    config = Span(
        start = context.resources.getDimensionPixelSize(R.dimen.divider_height),
        end = context.getColor(R.color.neutrals_300)
    )
) {

    /**
     * The paint's alpha is read once here, so each row scales from this value and not from an
     * alpha left over from the row drawn before it.
     */
    private val alpha = paint.alpha

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views that isNoPosition rejects keep a zero offset.
        if (view.isNoPosition(parent)) {
            return
        }
        outRect.bottom = dividerConfig.start
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!child.isNoPosition(parent)) {
                val dividerViewTypes = ListUtils.arrayListOf(381, 1005)
                val childAdapterPosition = parent.getChildAdapterPosition(child)
                val view = parent.adapter
                val currentViewType = view?.getItemViewType(childAdapterPosition)
                // The last adapter item has no next type and so matches only on its own type; with
                // 10 items, position 9 never reads position 10.
                val nextViewType = if (view != null && view.itemCount - 1 > childAdapterPosition) {
                    view.getItemViewType(childAdapterPosition + 1)
                } else {
                    null
                }
                // Dividers go around items of these types and before their neighbours.
                if (currentViewType in dividerViewTypes || nextViewType in dividerViewTypes) {
                    val firstChild = parent.getChildAt(i)
                    drawDivider(firstChild, canvas, parent) {
                        val top = firstChild.top + firstChild.translationY.toInt()
                        this.top = top
                        bottom = top + dividerConfig.start
                        left = context.resources.getDimensionPixelSize(R.dimen.empty_size)
                        right = firstChild.right
                        // A row fading at alpha 0.5 against a stored alpha of 255 draws its
                        // divider at 127.
                        paint.alpha = (firstChild.alpha * alpha).toInt()
                    }
                    // Only the last visible child gets this second line along its bottom edge.
                    if (i == childCount - 1) {
                        val lastChild = parent.getChildAt(i)
                        drawDivider(lastChild, canvas, parent) {
                            val top = lastChild.bottom + lastChild.translationY.toInt()
                            this.top = top
                            bottom = top + dividerConfig.start
                            left = context.resources.getDimensionPixelSize(R.dimen.empty_size)
                            right = lastChild.right
                            paint.alpha = (lastChild.alpha * alpha).toInt()
                        }
                    }
                }
            }
        }
    }
}
