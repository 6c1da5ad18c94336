/*
 * ItemTouchHelper callback that lets list items be swiped left and paints a delete area behind
 * them as they move. getMovementFlags decides by view type whether a row can be swiped.
 * onChildDraw fills the revealed strip with a background, trash icon and label, then lets the base
 * class move the row. onSwiped reports the row's adapter position to the given lambda. Colors,
 * sizes and the label's bounds are read once, when the object is built.
 */
package swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import app.localization.SydalioViews

import be.dralera.products.R

import androidx.core.content.ContextCompat

class SwipeToDeleteCallback(
    context: Context,
    private val notSwipable: Array<Int>,
    private val onSwiped: (position: Int) -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * Uses a fixed list of view types that cannot be swiped.
     */
    constructor(context: Context, onSwiped: (position: Int) -> Unit) : this(
        context, arrayOf(
            1110,
            1114,
            1118,
            1113,
            1115,
            1116,
            1117,
            1119,
            398,
            1120,
            399,
            1121,
            1122,
            1125,
            1126,
            3508,
            3509
        ), onSwiped
    )

    private val background = ColorDrawable(
        ContextCompat.getColor(context, R.color.swipe_to_remove_background_color)
    )

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_m_trash)
    private val iconMarginLeft =
        context.resources.getDimensionPixelSize(R.dimen.swipe_to_delete_icon_margin_left)
    private val iconMargin =
        context.resources.getDimensionPixelSize(R.dimen.medium)
    private val deleteText = SydalioViews.getString(R.string.cart_cell_delete_action, context)
    private val textPaint = Paint()
    private val textBounds = Rect()
    private var swipeEnabled: Boolean = true

    init {
        textPaint.color = ContextCompat.getColor(context, R.color.white)
        textPaint.textSize = context.resources.getDimension(R.dimen.text_size_h6)
        textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        // The label never changes, so its bounds are measured once here and reused on every draw.
        textPaint.getTextBounds(deleteText, 0, deleteText.length, textBounds)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A row with no adapter position draws nothing, and the base class does not move it
        // either.
        if (viewHolder.bindingAdapterPosition < 0) return

        val itemView = viewHolder.itemView
        // dX is negative on a left swipe, so the strip runs from right plus dX to the right edge.
        // For example, right 1080 and dX -300 give a strip from 780 to 1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)
        deleteIcon?.let { icon ->
            val iconHeight = icon.intrinsicHeight
            // Space left over after the icon, gap and label; half of it goes above them so the
            // block is centred. For example, a 200-high row with a 48 icon, 30 label and 16 gap
            // leaves 106, which puts the icon 53 below the top.
            val roomLeft =
                itemView.bottom - itemView.top - (iconHeight + textBounds.height() + iconMargin)
            val iconTop = itemView.top + roomLeft / 2
            val iconLeft = itemView.right + dX.toInt() + iconMarginLeft

            icon.setBounds(iconLeft, iconTop, iconLeft + icon.intrinsicWidth, iconTop + icon.intrinsicHeight)
            icon.draw(c)

            // drawText takes a baseline, placed one gap plus half the label height below the icon.
            // The label is centred horizontally under the icon.
            val textTopMargin = iconMargin + icon.bounds.bottom + textBounds.height() / 2
            val textLeft = icon.bounds.left + icon.bounds.width() / 2 - textBounds.width() / 2

            c.drawText(deleteText, textLeft.toFloat(), textTopMargin.toFloat(), textPaint)
        }

        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // nothing to do
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is negative if the row has lost its adapter binding, so the lambda must
        // handle that case.
        onSwiped.invoke(viewHolder.bindingAdapterPosition)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Listed view types get no flags and cannot be swiped. All other rows can be swiped left
        // only, and no row can be dragged.
        return if (notSwipable.contains(viewHolder.itemViewType)) {
            0
        } else {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        }
    }
}
