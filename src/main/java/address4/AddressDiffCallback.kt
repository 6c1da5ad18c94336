/*
 * Matches address rows by both row type and row id, counts them unchanged only when fully equal,
 * and gives every change the same fixed payload.
 */
package address4

import listdiff.CartDiffCallback

class AddressDiffCallback : CartDiffCallback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].rowType == newItems[newItemPosition].rowType &&
            oldItems[oldItemPosition].rowId == newItems[newItemPosition].rowId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = 123
}
