/*
 * Binds one wrong-profile card: the model goes into the layout, the card click is re-registered on
 * each bind so a recycled holder reports the current rowId, and executePendingBindings applies the
 * changes immediately.
 */
package home.dashboard.items

import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.WrongProfileCardBinding
import be.dralera.core.model.dto.home.mykonos.HomeDashboardWrongProfileItem
import be.dralera.my.BR
import ui.callbacks.UrlCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class WrongProfileViewHolder(
    private val binding: WrongProfileCardBinding,
    private val contract: UrlCallback,
) :
    BaseProductViewHolder<HomeDashboardWrongProfileItem>(binding.root) {
    override fun bind(model: HomeDashboardWrongProfileItem) {
        binding.bindViewModel(BR.model, model)

        binding.card.setDebouncedClickListener {
            contract.onUrlSelected(model.rowId)
        }
        binding.executePendingBindings()
    }
}
