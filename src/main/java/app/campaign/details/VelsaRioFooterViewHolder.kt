/*
 * Footer row holder: it hands itself to its binding once, at construction, and each bind wires the
 * stop button to ViewClickListener kind 0, which calls contract.onStopClicked.
 */
package app.campaign.details

import campaign.binding.VelsaRioFooterBindingBase
import campaigncontract.VelsaRioFooterContract
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import app.campaign.model.CampaignEmptyDto

class VelsaRioFooterViewHolder(
    val binding: VelsaRioFooterBindingBase,
    val contract: VelsaRioFooterContract
) : BaseProductViewHolder<CampaignEmptyDto>(binding.root) {

    init {
        binding.bindHolder(60, this)
    }

    override fun bind(item: CampaignEmptyDto) {
        binding.velsaRioFooterStopButton.setOnClickListener(ViewClickListener(this, 0))
    }

}
