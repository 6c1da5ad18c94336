/*
 * Diff rules for list rows, where row type plus row id identify an item. Rows of type 381 also
 * count as changed when their product code's count differs between previousCounts and
 * currentCounts, and they report payload 0.
 */
package app.timeout

import listitem.ListItem2 as ListItem

import app.cart.gift.CartProduct
import app.cart.gift.ProductItem
import listdiff.ListDiffCallback

open class RowDiffCallback : ListDiffCallback() {

    var previousCounts: Map<String?, Int?>? = null
    var currentCounts: Map<String?, Int?>? = null

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].rowType == newItems[newItemPosition].rowType &&
            oldItems[oldItemPosition].rowId == newItems[newItemPosition].rowId
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem: ListItem = newItems[newItemPosition]
        val oldItem: ListItem = oldItems[oldItemPosition]
        return when (newItem.rowType) {
            // Equal rows still differ if the code's count changed, e.g. previous 2 versus current
            // 3; when both maps lack the code, null equals null.
            381 -> {
                oldItem == newItem &&
                    previousCounts?.get((newItem as ProductItem).mainData.code) == currentCounts?.get((newItem as ProductItem).mainData.code)
            }
            else -> {
                oldItem == newItem
            }
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return when (newItems[newItemPosition].rowType) {
            381 -> 0
             else -> super.getChangePayload(oldItemPosition, newItemPosition)
         }
    }
}
