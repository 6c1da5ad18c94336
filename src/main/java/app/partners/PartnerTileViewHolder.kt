/*
 * Binds a partner tile, passing each PartnerDto to the layout and sending taps on the tile or its
 * scan button to the order listener.
 */
package app.partners

import app.binding.combine.setDebouncedClickListener
import app.charity2.PartnerDto
import app.listeners2.OrderListener
import viewholder.BaseProductViewHolder
import ui.binding.CampaignBinding
import ui.databinding.bindHolder
import ui.databinding.bindViewModel

class PartnerTileViewHolder(
    private val binding: CampaignBinding,
    private val contract: OrderListener,
) : BaseProductViewHolder<PartnerDto>(binding.root) {
    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: PartnerDto) {
        bindViewModel(binding, 114, model)
        binding.root.setDebouncedClickListener { contract.onOrderUpdated(model) }
        binding.scanButton.run {
            setDebouncedClickListener { contract.onOrderUpdated(model) }
            // Set after the listener is attached, so the model's activateButtonState is the
            // clickable state left on the button.
            isClickable = model.activateButtonState
        }
    }

}
