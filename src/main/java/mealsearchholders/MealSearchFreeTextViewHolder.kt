package mealsearchholders

import app.databinding.items.ItemMealSearchFreeTextItemBinding
import mealsearchcontract.MealSearchFreeTextContract
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * Free-text row of the meal search. The typed text model goes to the layout under variable 114,
 * the screen's actions, which the row's tap calls, under variable 60 (set once per holder).
 */
class MealSearchFreeTextViewHolder(
    val binding: ItemMealSearchFreeTextItemBinding,
    val contract: MealSearchFreeTextContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.setVariable(60, contract)
    }

    override fun bind(model: Any) {
        binding.bindViewModel(114, model)
        binding.executePendingBindings()
    }
}
