package mealaddholders

import mealaddcontract.MealDorbeRixContract
import mealshoppingbinding.MealDorbeRixItemBinding
import viewholder.BaseProductViewHolder

/**
 * One shopping list the recipe can be added to. The layout reads the row from its item variable
 * (204) and reports the toggle to the contract (variable 60), which is set once per holder.
 */
class MealDorbeRixViewHolder(
    private val binding: MealDorbeRixItemBinding,
    val contract: MealDorbeRixContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.setVariable(60, contract)
    }

    override fun bind(model: Any) {
        binding.setVariable(204, model)
        binding.executePendingBindings()
    }
}
