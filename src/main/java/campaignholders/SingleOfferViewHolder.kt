package campaignholders

import app.campaign.model.CampaignDetail
import campaign.binding.ItemCampaignSingleOfferBinding
import campaigncontracts.SingleOfferContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * A single offer row on the campaign details page.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class SingleOfferViewHolder(
    val binding: ItemCampaignSingleOfferBinding,
    val contract: SingleOfferContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
        // A tap on the row opens the offer's product in the details, with its campaign.
        binding.root.setOnClickListener { contract.onDetailClicked(model as CampaignDetail) }
    }
}
