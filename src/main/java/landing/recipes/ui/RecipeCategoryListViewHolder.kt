/*
 * Binds one category list entry. On a debounced tap it resolves the model's thirdValue through
 * SydalioViews.getString, using the tapped view's resources, and passes the resulting text to the
 * ResultListener.
 */
package landing.recipes.ui

import app.binding.combine.setDebouncedClickListener
import app.callbacks6.ResultListener
import app.components.IntegerTripleRowB
import app.localization.SydalioViews
import app.zalvero.detail.CategoryListItemBinding
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class RecipeCategoryListViewHolder(
    private val binding: CategoryListItemBinding,
    private val landingListCategoryItemContract: ResultListener
) : BaseProductViewHolder<IntegerTripleRowB>(binding.root) {

    override fun bind(model: IntegerTripleRowB) {
        binding.bindViewModel(114, model)

        binding.root.setDebouncedClickListener(
            onClick = { view ->
                model.thirdValue?.let { text ->
                    landingListCategoryItemContract.onResult(SydalioViews.getString(id = text, res = view.resources))
                }
            }
        )
    }
}
