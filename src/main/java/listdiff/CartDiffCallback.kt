/*
 * Diffs cart rows by rowType plus rowId for identity and equals for content.
 */
package listdiff

open class CartDiffCallback : ListDiffCallback() {

    /**
     * Both fields must match; equal rowIds with different rowTypes count as different items, so
     * DiffUtil treats the change as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItems()[oldItemPosition].rowType == getNewItems()[newItemPosition].rowType &&
                getOldItems()[oldItemPosition].rowId == getNewItems()[newItemPosition].rowId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return getOldItems()[oldItemPosition] == getNewItems()[newItemPosition]
    }
}
