/*
 * Binds a favorite recipe card whose icon passes the item to the remove listener and whose card
 * opens the recipe.
 */
package favoriterecipes2

import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import app.favorites.FavoriteItemActionListener
import app.favorites.FavoriteRecipeClickListener
import app.favorites.FavoriteRecipeItem
import app.zalvero.detail.RecipeDetailBinding
import viewholder.BaseProductViewHolder

class FavoriteRecipeViewHolder(
    val binding: RecipeDetailBinding,
    val favoriteRemoveItemContract: FavoriteItemActionListener,
    val favoriteOpenItemContract: FavoriteRecipeClickListener
) : BaseProductViewHolder<FavoriteRecipeItem>(binding.root) {

    override fun bind(model: FavoriteRecipeItem) {
        bindViewModel(binding, 114, model)

        // Clips the badge to its outline, so its content follows the outline shape.
        binding.badge.setClipToOutline(true)
        binding.icon.setDebouncedClickListener {
            // The adapter position is read when the icon is tapped, not at bind time, so it
            // reflects moves made after binding.
            favoriteRemoveItemContract.onItemAction(absoluteAdapterPosition, model)
        }

        binding.card.setDebouncedClickListener {
            favoriteOpenItemContract.onRecipeClicked(model)
        }
    }
}
