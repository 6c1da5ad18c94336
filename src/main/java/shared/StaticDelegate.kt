package shared

import android.view.View
import android.view.ViewGroup
import delegates.BaseItemDelegate
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * Rows of the given view type that show no data and take no taps, such as a closing gap under a
 * list: the row is an empty view and binding it does nothing. The contract is kept for callers
 * that pass one; it is never called.
 */
class StaticDelegate(
    viewType: Int,
    val contract: Any?,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(viewType) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        StaticViewHolder(View(parent.context))

    private class StaticViewHolder(view: View) : BaseProductViewHolder<ListItem2>(view) {
        override fun bind(model: ListItem2) = Unit
    }
}
