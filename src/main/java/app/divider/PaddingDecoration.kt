/*
 * Gives every item fixed left and right insets and picks its top and bottom insets from two
 * predicates that are called with the item's adapter position. The top inset is paddingTop or
 * zero. The bottom inset is paddingTop or bottom. The position goes to both predicates unchecked,
 * even when it is RecyclerView.NO_POSITION.
 */
package app.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import timeslot.FalseLambda
import timeslot.LastTimeSlotPredicate

class PaddingDecoration(
    private val left: Int,
    private val right: Int,
    private val bottom: Int,
    private val paddingTop: Int,
    private val hasTopPadding: FalseLambda,
    private val hasBottomPadding: LastTimeSlotPredicate
) : RecyclerView.ItemDecoration() {

    private val defaultTop = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right

        val adapterPosition = parent.getChildAdapterPosition(view)
        outRect.top = if (hasTopPadding(adapterPosition)) {
            paddingTop
        } else {
            defaultTop
        }
        // When this predicate holds, paddingTop replaces bottom. For example, paddingTop 24 and
        // bottom 8 give a bottom inset of 24.
        outRect.bottom = if (hasBottomPadding(adapterPosition)) {
            paddingTop
        } else {
            bottom
        }
    }
}
