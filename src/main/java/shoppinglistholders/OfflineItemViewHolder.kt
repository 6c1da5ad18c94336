package shoppinglistholders

import app.databinding.items.ItemMealShoppingListOfflineItemBinding
import shoppinglistcontracts.OfflineItemContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The offline card of the shopping list.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class OfflineItemViewHolder(
    val binding: ItemMealShoppingListOfflineItemBinding,
    val contract: OfflineItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
