/*
 * Binds a recipe UI model to a list row through data binding. It clips the badge view to its
 * outline shape, and sends taps on the card and on the icon to the listener through debounced
 * click handlers, each calling a different listener method.
 */
package app.receipts.ui

import app.binding.combine.setDebouncedClickListener
import app.zalvero.detail.RecipeDetailBinding
import app.search.ui.SearchResultsListener
import recipes.ui.model.RecipeItemComponentUiModel
import viewholder.BaseProductViewHolder

class FavoriteRecipeViewHolder(
    private val binding: RecipeDetailBinding,
    private val itemContract: SearchResultsListener
) : BaseProductViewHolder<RecipeItemComponentUiModel>(binding.getRoot()) {

    override fun bind(item: RecipeItemComponentUiModel) {
        binding.setVariable(114, item)
        binding.badge.setClipToOutline(true)
        binding.card.setDebouncedClickListener(
            onClick = {
                itemContract.onResultsRefreshed(item)
            }
        )

        binding.icon.setDebouncedClickListener(
            onClick = {
                itemContract.onResultsReceived(item)
            }
        )

        // The icon image comes from the model's favouriteIcon resource, so rebinding a recycled
        // row always replaces the previous item's icon.
        binding.icon.setImageResource(item.favouriteIcon)
    }
}
