package mealcreateholders

import app.binding.combine.setDebouncedClickListener
import app.databinding.items.ItemMealCreateListBinding
import mealcreatecontracts.MealCreateListContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The create-list row of the meal shopping lists.
 * The layout reads the row through its model variable; its button opens the create-list dialog
 * of [contract].
 */
class MealCreateListViewHolder(
    val binding: ItemMealCreateListBinding,
    val contract: MealCreateListContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
        binding.createListButton.setDebouncedClickListener { contract.showCreateListDialog() }
    }
}
