/*
 * A DelegateAdapter that registers one view-holder delegate made by ViewHolderFactory(2). Its diff
 * helper treats two list items as the same whenever their rowType values are equal.
 */
package app.product2

import listdiff.CartDiffCallback
import listdiff.ListDiffCallback
import listitem.ListItem2
import ui.state.DelegateAdapter
import viewholders.ViewHolderFactory

class ProductListAdapter: DelegateAdapter() {

    init {
        val favoriteHeaderViewHolderFactory= ViewHolderFactory(2)
        addDelegate(favoriteHeaderViewHolderFactory)
    }

    val adapter = ProductDiffCallback()

    /**
     * Returns the single ProductDiffCallback created with the adapter, not a new one per call.
     */
    override fun getDiffHelper(): ListDiffCallback {
        return adapter
    }

    // Items count as the same when they share a row type
    class ProductDiffCallback : CartDiffCallback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Entries of both lists are cast to ListItem2, so any other item type throws
            // ClassCastException. Two different items with one row type count as the same item.
            val oldItem = oldItems[oldItemPosition] as ListItem2
            val newItem = newItems[newItemPosition] as ListItem2
            return oldItem.rowType == newItem.rowType
        }
    }
}
