/*
 * Overrides RowDiffCallback's payload, identity and content checks according to type, using its
 * old and new rows and its previous and current count maps. Each case not named here falls back to
 * the base class.
 */
package criteo

import app.timeout.RowDiffCallback
import app.cart.gift.CartProduct2

/**
 * Diff callback whose comparison rules depend on [type]:
 * 0 compares non-null rows, 1 only changes the payload of product rows,
 * 2 compares rows that may be null.
 */
class ProductDiffCallback(private val type: Int) : RowDiffCallback() {

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return when (type) {
            // Any new row of type 381 gets -1 as its payload, whatever the old row is.
            1 -> if (newItems[newItemPosition].rowType == 381) {
                -1
            } else {
                super.getChangePayload(oldItemPosition, newItemPosition)
            }
            else -> super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            // The same item needs equal row type and row id, and a row of type 234 is never the
            // same item, so it is always removed and reinserted.
            0 -> oldItems[oldItemPosition].rowType == newItems[newItemPosition].rowType
                    && oldItems[oldItemPosition].rowType != 234 &&
                    oldItems[oldItemPosition].rowId == newItems[newItemPosition].rowId
            // Uses the same rule with safe calls; two null rows count as the same item, because
            // null types and null ids compare equal.
            2 -> oldItems[oldItemPosition]?.rowType == newItems[newItemPosition]?.rowType
                    && oldItems[oldItemPosition]?.rowType != 234 &&
                    oldItems[oldItemPosition]?.rowId == newItems[newItemPosition]?.rowId
            else -> super.areItemsTheSame(oldItemPosition, newItemPosition)
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            0 -> {
                val newItem = newItems[newItemPosition]
                val oldItem = oldItems[oldItemPosition]
                // Row type 381 holds a product, whose counts are compared as well
                if (newItem.rowType == 381) {
                    // The row must be a CartProduct2 or the cast throws. The counts for its code
                    // must match, and they also match when both maps are null or neither holds the
                    // code.
                    oldItem == newItem
                            && previousCounts?.get((newItem as CartProduct2).mainData.code) == currentCounts?.get(
                        (newItem as CartProduct2).mainData.code
                    )
                } else {
                    // Rows of type 234 never have the same contents, so they are always rebound.
                    oldItem == newItem && oldItem.rowType != 234
                }
            }
            2 -> {
                val newItem = newItems[newItemPosition]
                val oldItem = oldItems[oldItemPosition]
                // Uses safe casts, so a type 381 row that is not a CartProduct2 looks up a null
                // code in both maps.
                if (newItem?.rowType != 381) {
                    oldItem == newItem && oldItem?.rowType != 234
                } else {
                    oldItem == newItem
                            && previousCounts?.get((newItem as? CartProduct2)?.mainData?.code) == currentCounts?.get(
                        (newItem as? CartProduct2)?.mainData?.code
                    )
                }
            }
            else -> super.areContentsTheSame(oldItemPosition, newItemPosition)
        }
    }
}
