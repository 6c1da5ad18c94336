/*
 * Binds one carousel recipe item and routes two debounced taps to the SelectionListener, passing
 * the bound model each time. A tap on the card calls onDeselected, while a tap on the favorite
 * toggle image calls onSelected.
 */
package landing.recipes.ui

import app.binding.combine.setDebouncedClickListener
import app.callbacks6.SelectionListener
import app.zalvero.detail.RecipeCarouselItemBinding
import ui.databinding.bindViewModel
import uimodel.CarouselItemUiModel
import viewholder.BaseProductViewHolder

class RecipeCarouselItemViewHolder(
    private val binding: RecipeCarouselItemBinding,
    private val synoRioRecipesCarouselContract: SelectionListener
) : BaseProductViewHolder<CarouselItemUiModel>(binding.root) {

    override fun bind(model: CarouselItemUiModel) {
        binding.bindViewModel(114, model)

        binding.recipeCarouselItemCard.setDebouncedClickListener {
            synoRioRecipesCarouselContract.onDeselected(model)
        }

        binding.recipeCarouselItemFavoriteToggleImage.setDebouncedClickListener {
            synoRioRecipesCarouselContract.onSelected(model)
        }
    }
}
