/*
 * Renders a footer button whose debounced clicks call notifyChanged on the RecipeDetailCallback
 * passed to the constructor. bind ignores the footer model's contents and only wires the click
 * listener, so every bound footer behaves the same.
 */
package recipes.nutri

import app.zalvero.detail.ButtonBinding
import app.binding.combine.setDebouncedClickListener
import recipe.ui.RecipeDetailCallback
import recipe.ui.RecipeFooterComponentUiModel
import viewholder.BaseProductViewHolder

internal class RecipeNutriViewHolder(
    private val binding: ButtonBinding,
    private val recipeNutriButtonContract: RecipeDetailCallback,
) : BaseProductViewHolder<RecipeFooterComponentUiModel>(binding.root) {

    override fun bind(
        model: RecipeFooterComponentUiModel,
    ) {
        binding.button.setDebouncedClickListener {
            recipeNutriButtonContract.notifyChanged()
        }
    }
}
