package campaignholders

import campaign.binding.GiftStaticComponentBinding
import campaigncontracts.GiftStaticComponentContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The gift-stamps component row of a campaign.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class GiftStaticComponentViewHolder(
    val binding: GiftStaticComponentBinding,
    val contract: GiftStaticComponentContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        // A tap on the row asks the screen for the share-stamps dialog.
        binding.root.setOnClickListener { contract.onItemClick() }
    }

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
