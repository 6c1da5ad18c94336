/*
 * Binds a single checkbox value inside a filter category and reports each change together with the
 * owning category.
 */
package app.recipes.filter2

import app.zalvero.detail.FilterValueBinding
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryItemUiModel
import app.recipes.model.RecipesFilterCategoryUiModel
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel
import be.dralera.feature.synomex.shopping.BR

class FilterCheckBoxViewHolder(
    private val binding: FilterValueBinding,
    private val filterCategory: RecipesFilterCategoryUiModel,
    private val itemContract: RecipesFilterCallback
) : BaseProductViewHolder<RecipesFilterCategoryItemUiModel>(binding.root) {

    override fun bind(model: RecipesFilterCategoryItemUiModel) {

        binding.bindViewModel(BR.viewModel, model)
        binding.checkBox.apply {
            text = model.label
            // Clearing the listener first stops the isChecked assignment on a recycled view from
            // firing the previous item's callback.
            setOnCheckedChangeListener(null)
            isChecked = model.isSelected

            // The new checked value is ignored, so checking and unchecking both send the same
            // category and item to onCategoryItemSelected.
            setOnCheckedChangeListener { compoundButton, selected ->
                itemContract.onCategoryItemSelected(filterCategory, model)
            }
        }
    }
}
