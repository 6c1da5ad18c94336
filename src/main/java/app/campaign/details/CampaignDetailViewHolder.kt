/*
 * Binds one campaign detail row by handing the model to the data binding and wiring three click
 * paths to the holder's contract. A row tap goes through PayloadClickHandler, while the activate
 * and deactivate buttons go through their action classes. It then picks the deactivate button's
 * icon from the model's quantity.
 */
package app.campaign.details

import app.binding.combine.setDebouncedClickListener
import app.campaign.model.CampaignDetail
import be.dralera.feature.campaign.details.R
import campaign.binding.CampaignDetailBinding
import contract.CampaignDetailContract
import viewholder.BaseProductViewHolder
import ui.databinding.bindHolder
import ui.databinding.bindModel

class CampaignDetailViewHolder(
    val binding: CampaignDetailBinding,
    val campaignDetailsContract: CampaignDetailContract
) : BaseProductViewHolder<CampaignDetail>(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        binding.bindHolder(60, this)
    }

    override fun bind(model: CampaignDetail) {
        binding.bindModel(model)
        // Code 1 must match PayloadClickHandler's CampaignDetailViewHolder branch. Rebuilding here keeps
        // the click tied to the current model.
        binding.root.setOnClickListener(PayloadClickHandler(1, this, model))
        // Both actions keep this holder and the model given here, and read the contract from the
        // holder only when clicked.
        binding.deactivateButton.setDebouncedClickListener(DeactivateDetailAction(this, model))
        binding.activateButton.setDebouncedClickListener(ActivateDetailAction(this, model))
        // Only a quantity of exactly 1 selects the bin icon; any other value, such as 0 or 3,
        // selects the minus icon.
        val icon = if (model.quantity == 1) R.drawable.ic_icon_ic_s_bin else R.drawable.ic_icon_ic_s_minus
        binding.deactivateButton.setImageResource(icon)
    }
}
