package app.recipes.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import be.dralera.synomex.recipes.R

/**
 * Swipe to delete callback.
 *
 * @property onSwiped called with the adapter position of the swiped item
 */
internal class SwipeToDeleteCallback(
    context: Context,
    private val onSwiped: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Fill colour for the area uncovered by the swipe, resolved once when the callback is created.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red_500))
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_bin)
    private val iconMarginStart = context.resources.getDimensionPixelSize(
        R.dimen.swipe_recipe_to_delete_icon_margin_start,
    )

    /**
     * Drag directions are 0, so a move never starts; returning false keeps items in place.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped.invoke(viewHolder.absoluteAdapterPosition)
    }

    /**
     * Draws the red background and the bin icon behind the item being swiped, then lets the item follow a quarter
     * of the swipe distance.
     *
     * @param c Canvas which RecyclerView is drawing its children.
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder The ViewHolder which is being interacted by the user or it was interacted and simply animating
     * to its original position.
     * @param dX The amount of horizontal displacement caused by user's action.
     * @param dY The amount of vertical displacement caused by user's action.
     * @param actionState The type of interaction on the View.
     * @param isCurrentlyActive True if this view is currently being controlled by the user or false.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // NO_POSITION is -1, so nothing is drawn for a holder no longer in the adapter.
        if (viewHolder.absoluteAdapterPosition < 0) return

        val itemView = viewHolder.itemView

        // draw red background
        background.setBounds(
            itemView.right + dX.toInt() / 4,
            itemView.top,
            itemView.right,
            itemView.bottom,
        )
        // dX is negative for a left swipe, so the background runs from the displaced edge to the
        // right edge. With dX = -400 it covers the last 100 px.
        background.draw(c)

        // draw trash icon
        deleteIcon?.let {
            // Centres the icon vertically. With a 120 px row and a 24 px icon, it starts 48 px
            // below the top.
            val top = itemView.top + (itemView.bottom - itemView.top - it.intrinsicHeight) / 2
            // The icon sits iconMarginStart inside the background's left edge, so it slides in
            // with that edge.
            val left = itemView.right + dX.toInt() / 4 + iconMarginStart
            it.setBounds(
                left,
                top,
                left + it.intrinsicWidth,
                top + it.intrinsicHeight,
            )
            it.draw(c)
        }

        // The background and icon are drawn first so the item paints over them. Passing dX / 4
        // moves the item a quarter of the finger distance, matching the background edge.
        super.onChildDraw(c, recyclerView, viewHolder, dX / 4, dY, actionState, isCurrentlyActive)
    }
}
