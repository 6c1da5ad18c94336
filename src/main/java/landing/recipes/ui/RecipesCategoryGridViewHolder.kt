/*
 * Binds one category grid cell. Its debounced tap resolves the model's thirdValue through
 * SydalioViews.getString with the clicked view's resources, then hands the resulting text to
 * TextChangeListener.onTextChanged.
 */
package landing.recipes.ui

import app.binding.combine.setDebouncedClickListener
import app.callbacks6.TextChangeListener
import app.components.IntegerTripleRowA
import app.localization.SydalioViews
import app.zalvero.detail.CategoryGridBinding
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class RecipesCategoryGridViewHolder(
    private val binding: CategoryGridBinding,
    private val landingGridCategoryItemContract: TextChangeListener
) : BaseProductViewHolder<IntegerTripleRowA>(binding.root) {

    override fun bind(model: IntegerTripleRowA) {
        binding.bindViewModel(114, model)

        binding.root.setDebouncedClickListener(
            onClick = { view ->
                model.thirdValue?.let { text ->
                    landingGridCategoryItemContract.onTextChanged(SydalioViews.getString(id = text, res = view.resources))
                }
            }
        )
    }
}
