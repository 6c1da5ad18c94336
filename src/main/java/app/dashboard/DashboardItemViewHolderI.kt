package app.dashboard

import app.timeslots.TimeSelectionListener
import app.zalvero.detail.ItemMealRecipesDashboardNutriErorItemBinding
import uimodel.DashboardTileUiModel
import viewholder.BaseProductViewHolder

/**
 * Second dashboard row layout (item view type 12). The layout has no binding variables, so a bind
 * only routes taps on the whole row through RecipesClick.
 */
class DashboardItemViewHolderI(
    val binding: ItemMealRecipesDashboardNutriErorItemBinding,
    val itemContract: TimeSelectionListener,
) : BaseProductViewHolder<DashboardTileUiModel>(binding.root) {

    override fun bind(model: DashboardTileUiModel) {
        binding.root.setOnClickListener(RecipesClick(this, model))
    }
}
