package campaignbanner

import app.charity2.CampaignDto
import app.listeners2.CartItemListener
import ui.binding.OfferBannerBinding
import viewholder.BaseProductViewHolder

/**
 * The campaign banner of the offers overview; a tap on it opens the campaign through the contract.
 */
class CampaignBannerViewHolder(
    private val binding: OfferBannerBinding,
    private val contract: CartItemListener
) : BaseProductViewHolder<CampaignDto>(binding.root) {

    override fun bind(model: CampaignDto) {
        binding.mOffer = model
        // The field alone marks nothing to redo, so a reused row would keep the texts of the campaign it showed before.
        binding.invalidateAll()
        binding.root.setOnClickListener { contract.onItemChosen(model) }
        binding.executePendingBindings()
    }
}
