/*
 * Lets RecyclerView diffing compare rows: contents match by equality, but two items are the same
 * row only when both are StoreShortInfo with equal ids.
 */
package app.checkout.store

import androidx.recyclerview.widget.DiffUtil

class StoreItemDiffCallback : DiffUtil.ItemCallback<DisplayItem>() {
    override fun areContentsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: DisplayItem, newItem: DisplayItem): Boolean {
        return (oldItem is StoreShortInfo && newItem is StoreShortInfo) &&
                oldItem.id == newItem.id
    }
}
