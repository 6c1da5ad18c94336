package nutriscoreholders

import healthbinding.ItemNutriscoreProductBinding
import nutriscorecontracts.NutriScoreProductContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * A product row among the Nutri-Score alternatives.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class NutriScoreProductViewHolder(
    val binding: ItemNutriscoreProductBinding,
    val contract: NutriScoreProductContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
