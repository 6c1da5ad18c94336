/*
 * Reserves the drawable's intrinsic height below each item that isExcludedItem does not report,
 * then paints the drawable into that strip. The drawable is loaded lazily on first use; if it
 * resolves to null, no space is reserved and nothing is drawn. isExcludedItem tests whether the
 * item's view type is in itemViewTypes, and gives isTrueOrNull a null when the view has no adapter
 * position or there is no adapter.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import common.CommonUtils.Companion.roundFloatToInt
import app.misc.isTrueOrNull

class DrawableItemDecoration(context: Context, @DrawableRes dividerRes: Int, private val itemViewTypes: Array<Int>) : RecyclerView.ItemDecoration() {

    private val dividerDrawable by lazy { ContextCompat.getDrawable(context, dividerRes) }

    /**
     * Reused for every child on each draw pass, so no Rect is allocated per frame.
     */
    private val mBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (!isExcludedItem(view, parent)) dividerDrawable?.intrinsicHeight ?: 0 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.layoutManager ?: return
        dividerDrawable?.run {
            c.save()

            val left: Int
            val right: Int

            // With clipToPadding the divider spans only the padded area and is clipped to it; save
            // and restore undo that clip for later drawing.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight

                c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                left = 0
                right = parent.width
            }

            parent.children.forEach { child ->
                if (isExcludedItem(child, parent)) return@forEach

                parent.getDecoratedBoundsWithMargins(child, mBounds)

                val translation = roundFloatToInt(child.translationY)
                val bottom = mBounds.bottom + translation
                // The drawable sits at the bottom of the decorated bounds, shifted by the rounded
                // translation: bounds bottom 300, translationY 12 and height 2 give top 310,
                // bottom 312.
                val top = bottom - intrinsicHeight

                setBounds(left, top, right, bottom)
                draw(c)
            }

            c.restore()
        }
    }

    fun isExcludedItem(view: View, parent: RecyclerView) =
            parent.getChildAdapterPosition(view)
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { parent.adapter?.getItemViewType(it) }
                    ?.let { it in itemViewTypes }
                    .isTrueOrNull
}
