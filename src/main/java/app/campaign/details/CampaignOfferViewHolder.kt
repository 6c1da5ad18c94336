/*
 * Binds one campaign offer row the same way as the detail holder, but its row tap, activate and
 * deactivate clicks reach the offer callbacks of a CampaignOfferContract. Each bind replaces the
 * listeners and the icon, so the row reflects the model it was last given.
 */
package app.campaign.details

import app.binding.combine.setDebouncedClickListener
import app.campaign.model.CampaignOffer
import be.dralera.feature.campaign.details.R
import campaign.binding.CampaignOfferBinding
import campaigncontract.CampaignOfferContract
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import ui.databinding.bindModel

class CampaignOfferViewHolder(
    val binding: CampaignOfferBinding,
    val campaignDetailsContract: CampaignOfferContract
) : BaseProductViewHolder<CampaignOffer>(binding.root) {
    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: CampaignOffer) {
        binding.bindModel(model)
        // Listeners are rebuilt on every bind, so a recycled holder reports its current model.
        // Code 0 selects the offer branch in PayloadClickHandler.
        binding.root.setOnClickListener(PayloadClickHandler(0, this, model))
        // Each action stores this holder and the model, and calls the contract held in the
        // holder's property at click time.
        binding.deactivateButton.setDebouncedClickListener(DeactivateOfferAction(this, model))
        binding.activateButton.setDebouncedClickListener(ActivateOfferAction(this, model))
        // A quantity of exactly 1 shows the bin icon; any other value, including 0 or 2, shows the
        // minus icon.
        val icon = if (model.quantity == 1) R.drawable.ic_icon_ic_s_bin else R.drawable.ic_icon_ic_s_minus
        binding.deactivateButton.setImageResource(icon)
    }
}
