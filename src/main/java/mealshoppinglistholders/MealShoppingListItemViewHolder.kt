package mealshoppinglistholders

import app.databinding.items.ItemMealShoppingListItemBinding
import mealshoppinglistcontract.MealShoppingListItemContract
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * One item row of the meal shopping list. The item model goes to the layout under variable 114;
 * a tap on the row opens the list that the row shows.
 */
class MealShoppingListItemViewHolder(
    val binding: ItemMealShoppingListItemBinding,
    val contract: MealShoppingListItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindViewModel(114, model)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            binding.model?.let { contract.openShoppingList(it.shoppingList.id) }
        }
    }
}
