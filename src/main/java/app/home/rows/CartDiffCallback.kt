/*
 * Diff rules for a product carousel's list, used by ProductCarouselAdapter. A type 381 product row
 * counts as unchanged only if it is equal and its cart count for mainData.code is the same in
 * previousCounts and currentCounts; updateCart shifts those maps on each cart change. Type 234
 * rows never match as items, so DiffUtil always removes and reinserts them.
 */
package app.home.rows

import app.cart.gift.CartProduct
import app.cart.gift.ProductItem
import app.timeout.RowDiffCallback

class CartDiffCallback : RowDiffCallback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = getNewItems()[newItemPosition]
        val oldItem = getOldItems()[oldItemPosition]

        val newType = newItem.rowType

        return if (newType == 381) {
            if (oldItem == newItem) {
                val prev = previousCounts?.get((newItem as ProductItem).mainData.code)
                val curr = currentCounts?.get((newItem as ProductItem).mainData.code)
                prev == curr
            } else {
                false
            }
        } else {
            if (oldItem != newItem) false else oldItem.rowType != 234
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItems()[oldItemPosition].rowType == getNewItems()[newItemPosition].rowType &&
                getOldItems()[oldItemPosition].rowType != 234 &&
                getOldItems()[oldItemPosition].rowId == getNewItems()[newItemPosition].rowId
    }
}
