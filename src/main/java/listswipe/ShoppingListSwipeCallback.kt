package listswipe

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import actionmodel.ShoppingListActionModelProvider
import swipe.SwipeHelper

/**
 * Swiping a shopping list row to the left runs the action with the row's position. While
 * isSwipeEnabled is false (read-only lists) rows cannot be swiped.
 */
class ShoppingListSwipeCallback(
    private val context: Context,
    private val action: ShoppingListActionModelProvider.ActionModel,
) : SwipeHelper.Callback() {

    var isSwipeEnabled = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder?) = Unit

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            action.onAction(position)
        }
    }

    override fun getMovementFlags(viewHolder: RecyclerView.ViewHolder?): Int =
        SwipeHelper.SwipeFlags.makeFlags(if (isSwipeEnabled) ItemTouchHelper.LEFT else 0)
}
