package mylistsholders

import listsbinding.ItemEmptyMyListsBinding
import mylistscontracts.EmptyMyListsContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The empty state row of My Lists.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class EmptyMyListsViewHolder(
    val binding: ItemEmptyMyListsBinding,
    val contract: EmptyMyListsContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
