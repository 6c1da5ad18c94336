package mealsearchholders

import androidx.databinding.ViewDataBinding
import mealsearchcontract.MealSearchProductContract
import viewholder.BaseProductViewHolder

/**
 * One result of the shopping list product search. The layout reads the row from its item variable
 * (204) and reports a choice to the contract (variable 60), which is set once per holder.
 */
class MealSearchProductViewHolder(
    private val binding: ViewDataBinding,
    val contract: MealSearchProductContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.setVariable(60, contract)
    }

    override fun bind(model: Any) {
        binding.setVariable(204, model)
        binding.executePendingBindings()
    }
}
