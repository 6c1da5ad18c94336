package swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * An ItemTouchHelper driven by the simpler [Callback]: movement flags depend on the row alone and
 * a move reports nothing back.
 */
open class SwipeHelper(callback: SwipeHelper.Callback) : ItemTouchHelper(CallbackAdapter(callback)) {

    abstract class Callback {

        abstract fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder?)

        /** direction is ItemTouchHelper's LEFT (4) or RIGHT (8). */
        abstract fun onSwiped(viewHolder: ViewHolder, direction: Int)

        /** Built with [SwipeFlags.makeFlags]. */
        abstract fun getMovementFlags(viewHolder: ViewHolder?): Int

        /** By default the row simply follows the finger. */
        open fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            viewHolder.itemView.translationX = dX
            viewHolder.itemView.translationY = dY
        }
    }

    object SwipeFlags {
        /** Swipe directions only (ItemTouchHelper's LEFT 4, RIGHT 8); rows are never dragged. */
        @JvmStatic
        fun makeFlags(swipeFlags: Int): Int = ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags)
    }

    private class CallbackAdapter(private val callback: SwipeHelper.Callback) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            callback.getMovementFlags(viewHolder)

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            callback.onMove(recyclerView, viewHolder, target)
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) = callback.onSwiped(viewHolder, direction)

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) = callback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
