/*
 * Binds a category header and sets its title to a string formatted with the count as its only
 * argument. It uses the singular resource when the count is exactly one and the plural-amount
 * resource otherwise.
 */
package delegate

import app.databinding.items.ShoppingListHeaderBinding
import app.localization.SydalioViews.getFormattedString
import be.dralera.feature.synomex.shopping.BR
import be.dralera.feature.synomex.shopping.R
import models.CategoryHeaderItem
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class ShoppingListHeaderViewHolder(
    private val binding: ShoppingListHeaderBinding
) : BaseProductViewHolder<CategoryHeaderItem>(binding.root) {

    override fun bind(model: CategoryHeaderItem) {
        binding.bindViewModel(BR.viewModel, model)
        binding.titleView.text = with(binding.titleView) {
            // For example, a count of 1 picks the singular string, while 0 or 3 fall to the else
            // branch.
            when (model.count) {
                1 -> getFormattedString(
                    context.resources,
                    arrayOf<Any>(model.count),
                    R.string.synomex_header_product_singular
                )

                else -> getFormattedString(
                    context.resources,
                    arrayOf<Any>(model.count),
                    R.string.synomex_header_products_amount
                )
            }
        }
    }
}
