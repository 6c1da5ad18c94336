/*
 * Binds a campaign disclaimer row: the holder registers itself on the binding when created, then
 * each bind sets the model and attaches ClickHandler code 0, routing info-button taps to contract.
 */
package app.campaign.details

import campaign.binding.ContractBinding
import app.campaign.model.CampaignDisclaimerDto
import contract.ContractListener
import ui.databinding.bindHolder
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class ContractViewHolder(
    val binding: ContractBinding,
    val contract: ContractListener
) : BaseProductViewHolder<CampaignDisclaimerDto>(binding.root) {
    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: CampaignDisclaimerDto) {
        binding.bindViewModel(114, model)
        binding.infoButton.setOnClickListener(ClickHandler(this, 0))
    }
}
