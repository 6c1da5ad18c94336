/*
 * Binds a loading or error dashboard card: bind casts the untyped model to
 * HomeDashboardLoadingOrErrorItem, pushes it into the layout and makes a card click report its
 * rowId to the URL callback.
 */
package home.dashboard.items

import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.LoadingErrorItemBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoadingOrErrorItem
import be.dralera.my.BR
import ui.callbacks.UrlCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class LoadingOrErrorViewHolder(
    private val binding: LoadingErrorItemBinding,
    private val contract: UrlCallback,
) :
    BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        // Any other model type throws ClassCastException.
        val holderItem = model as HomeDashboardLoadingOrErrorItem
        binding.bindViewModel(BR.model, holderItem)

        binding.cardView.setDebouncedClickListener {
            contract.onUrlSelected(holderItem.rowId)
        }
        binding.executePendingBindings()
    }
}
