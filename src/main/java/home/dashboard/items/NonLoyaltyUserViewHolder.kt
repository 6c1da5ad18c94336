/*
 * Binds one non-loyalty-user card: bind pushes the model into the layout, replaces the card's
 * click listener so it reports this model's rowId to the URL callback, then applies the pending
 * bindings at once.
 */
package home.dashboard.items

import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.NonLoyaltyDashboardBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardNonLoyaltyUserItem
import be.dralera.my.BR
import ui.callbacks.UrlCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class NonLoyaltyUserViewHolder(
    private val binding: NonLoyaltyDashboardBinding,
    private val contract: UrlCallback) :
    BaseProductViewHolder<HomeDashboardNonLoyaltyUserItem>(binding.root) {
    override fun bind(model: HomeDashboardNonLoyaltyUserItem) {
        binding.bindViewModel(BR.model, model)

        binding.card.setDebouncedClickListener {
            contract.onUrlSelected(model.rowId)
        }

        binding.executePendingBindings()
    }
}
