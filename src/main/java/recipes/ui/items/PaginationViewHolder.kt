/*
 * Holder for the pagination row. A debounced click on the pagination view calls the item
 * contract's onRefresh.
 */
package recipes.ui.items

import app.binding.combine.setDebouncedClickListener
import app.zalvero.detail.ItemPaginationBinding
import offer.ui.OfferRefreshView
import recipes.ui.model.SpacerUiModel
import viewholder.BaseProductViewHolder

class PaginationViewHolder(
    private val binding: ItemPaginationBinding,
    private val itemContract: OfferRefreshView
) : BaseProductViewHolder<SpacerUiModel>(binding.root) {

    override fun bind(itemModel: SpacerUiModel) {
        // Each bind sets the listener again, replacing the one from the holder's earlier use.
        binding.searchMealPagination.setDebouncedClickListener { itemContract.onRefresh() }
    }
}
