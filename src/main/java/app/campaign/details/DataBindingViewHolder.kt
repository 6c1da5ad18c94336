/*
 * Binds a CampaignGiftDto row through its binding. The holder hands itself to the binding once, at
 * construction. Each later bind pushes the item into the binding and sets a new click listener on
 * the row root.
 */
package app.campaign.details

import app.campaign.model.CampaignGiftDto
import app.ui.base.ActionClickListener
import campaign.binding.CampaignRowBindingBase
import app.campaign.contract.ContractListener
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import ui.databinding.bindModel

class DataBindingViewHolder(
    val binding: CampaignRowBindingBase,
    val contract: ContractListener
) : BaseProductViewHolder<CampaignGiftDto>(binding.root) {

    init {
        binding.bindHolder(60, this)
    }

    override fun bind(item: CampaignGiftDto) {
        binding.bindModel(item)
        // Setting the listener replaces the one from the previous item when the holder is
        // recycled.
        binding.root.setOnClickListener(
            ActionClickListener(
                this,
                3
            )
        )
    }
}
