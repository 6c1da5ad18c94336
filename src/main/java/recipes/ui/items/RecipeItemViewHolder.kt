/*
 * Binds a recipe item model to its layout through data binding and wires two debounced clicks to
 * the item contract. One is on the card and one is on the favourite toggle, and each passes the
 * model's recipe item.
 */
package recipes.ui.items

import app.binding.combine.setDebouncedClickListener
import app.zalvero.detail.ItemRecipeBinding
import recipes.ui.model.RecipeItemComponentUiModel
import offer.ui.OfferLoadingView
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class RecipeItemViewHolder(
    private val binding: ItemRecipeBinding,
    private val itemContract: OfferLoadingView
) : BaseProductViewHolder<RecipeItemComponentUiModel>(binding.root) {

    /**
     * Each bind replaces the bound variable and both listeners, so a recycled holder acts on the
     * latest model.
     */
    override fun bind(itemModel: RecipeItemComponentUiModel) {
        with(binding) {
            bindViewModel(114, itemModel)

            recipeItemCard.setDebouncedClickListener { itemContract.showError(itemModel.recipeItem) }
            recipeToggleToFavourite.setDebouncedClickListener { itemContract.hideLoading(itemModel.recipeItem) }
        }
    }
}
