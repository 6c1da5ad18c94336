/*
 * Binds a recipes quick-filter model to a chip. It shows the model's title and selected state, and
 * a debounced click passes the model to the item contract's setAction.
 */
package recipes.ui.items

import app.binding.combine.setDebouncedClickListener
import app.zalvero.detail.ItemFilterChipBinding
import offer.ui.OfferActionView
import recipes.ui.model.RecipesQuickFilterUiModel
import viewholder.BaseProductViewHolder

class FilterChipViewHolder(
    private val binding: ItemFilterChipBinding,
    private val itemContract: OfferActionView
) : BaseProductViewHolder<RecipesQuickFilterUiModel>(binding.root) {

    override fun bind(itemModel: RecipesQuickFilterUiModel) {
        with(binding) {
            filter.text = itemModel.title
            filter.isChecked = itemModel.isSelected
            // The listener is set again on each bind, so a recycled holder reports its current
            // model.
            filter.setDebouncedClickListener { itemContract.setAction(itemModel) }
        }
    }
}
