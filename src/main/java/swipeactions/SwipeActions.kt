package swipeactions

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import actionmodel.ShoppingListActionModelProvider
import swipe.SwipeHelper

/**
 * Swipe actions of the shopping lists overview: a swipe to the left deletes the row's list, a
 * swipe to the right renames it. Both run with the row's position. While showAddButton is false
 * (no connection, so lists cannot be changed) rows cannot be swiped.
 */
class SwipeActions(
    private val context: Context,
    private val deleteAction: ShoppingListActionModelProvider.ActionModel,
    private val renameAction: ShoppingListActionModelProvider.ActionModel,
) : SwipeHelper.Callback() {

    var showAddButton = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder?) = Unit

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        if (direction == ItemTouchHelper.LEFT) {
            deleteAction.onAction(position)
        } else {
            renameAction.onAction(position)
        }
    }

    override fun getMovementFlags(viewHolder: RecyclerView.ViewHolder?): Int =
        SwipeHelper.SwipeFlags.makeFlags(if (showAddButton) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0)
}
