/*
 * Supplies the view holder for one row type: a bare View that fills the list width at a fixed
 * height, with a bind that does nothing because the row shows no data.
 */
package common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * The cart's placeholder row (PlaceholderRow, type 1123): an empty full-width gap of heightDp.
 */
class SeparatorDelegate(private val heightDp: Int) :
    BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(PLACEHOLDER_ROW) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val view = View(parent.context)
        // Density-independent units become pixels, truncated toward zero: 9 at density 2.75 gives
        // 24.75, so 24.
        val height = (heightDp * parent.resources.displayMetrics.density).toInt()
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return object : BaseProductViewHolder<ListItem2>(view) {
            override fun bind(model: ListItem2) {
            }
        }
    }

    companion object {
        const val PLACEHOLDER_ROW = 1123
    }
}
