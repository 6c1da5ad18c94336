package mealshoppingholders

import app.binding.combine.setDebouncedClickListener
import app.shopping.model.ShoppingListActionListener
import listitem.ListItem2
import mealshoppingbinding.MealShoppingListEmptyBinding
import viewholder.BaseProductViewHolder

/**
 * The row that the shopping lists overview shows while the customer has no list (row type 3,
 * `OfflineRowModel`); a tap on it starts the first list.
 */
class MealShoppingListEmptyViewHolder(
    private val binding: MealShoppingListEmptyBinding,
    private val contract: ShoppingListActionListener,
) : BaseProductViewHolder<ListItem2>(binding.root) {

    override fun bind(model: ListItem2) {
        binding.root.setDebouncedClickListener { contract.createNewList() }
    }
}
