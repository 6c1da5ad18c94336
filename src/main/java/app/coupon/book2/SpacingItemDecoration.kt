/*
 * Adds margins around rows of view types 1001 and 1002. Both sides get the medium size. The top
 * gap is small when the row before is also one of these types and big otherwise. The bottom gap is
 * big on the last adapter item and medium elsewhere.
 */
package app.coupon.book2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.coupon.book.R
import cart.factory.ListUtils
import utils.StringUtils

internal class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val specialViewTypes = ListUtils.listOf(1002, 1001)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.getChildViewHolder(view).itemViewType
        if (viewType in specialViewTypes) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // At position 0 the previous index clamps to 0, so the row is compared with itself and
            // gets the small top gap.
            val prevIndex = (childAdapterPosition - 1).takeIf { it >= 0 } ?: 0
            val prevItemViewType = parent.adapter!!.getItemViewType(prevIndex)
            val top = if (prevItemViewType in specialViewTypes) {
                view.resources.getDimensionPixelSize(R.dimen.small)
            } else {
                view.resources.getDimensionPixelSize(R.dimen.big)
            }
            val isLastIndex = parent.getChildAdapterPosition(view) == StringUtils.orDefault(0, parent.adapter?.itemCount) - 1
            val bottom = if (isLastIndex) {
                view.resources.getDimensionPixelSize(R.dimen.big)
            } else {
                view.resources.getDimensionPixelSize(R.dimen.medium)
            }
            view.resources.getDimensionPixelSize(R.dimen.medium).let {
                outRect.set(it, top, it, bottom)
            }
        }
    }
}
