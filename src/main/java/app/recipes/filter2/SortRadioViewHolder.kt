/*
 * Binds one sort option as a radio button and reports changes along with the sort group it belongs
 * to.
 */
package app.recipes.filter2

import app.zalvero.detail.SortOptionItemBinding
import app.recipes.model.RecipesFilterCategorySortItemUiModel
import app.recipes.model.RecipesFilterCategorySortUiModel
import app.recipes.model.RecipesSortCallback
import viewholder.BaseProductViewHolder

class SortRadioViewHolder(
    private val binding: SortOptionItemBinding,
    private val recipeFilterSortContract: RecipesSortCallback,
    private val recipesFilterCategorySortUiModel: RecipesFilterCategorySortUiModel
): BaseProductViewHolder<RecipesFilterCategorySortItemUiModel>(binding.root) {

    override fun bind(model: RecipesFilterCategorySortItemUiModel) {
        binding.radioButton.isChecked = model.isSelected
        binding.radioButton.text = model.name
        // Fires on any checked change, on or off, and ignores the new state. The group model given
        // at construction is sent along with this option.
        binding.radioButton.setOnCheckedChangeListener { compoundButton, selected ->
            recipeFilterSortContract.onSortOptionSelected(recipesFilterCategorySortUiModel, model)
        }
    }

}
