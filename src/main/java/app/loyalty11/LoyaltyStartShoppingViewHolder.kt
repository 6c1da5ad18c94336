package app.loyalty11

import appbinding.ItemLoyaltyStartShoppingButtonBinding
import app.campaign.details.ViewClickListener
import viewholder.BaseProductViewHolder

/**
 * The "start shopping" button row. The row carries no data; the button's click listener
 * (ViewClickListener, case 18) calls [contract] through this holder.
 */
class LoyaltyStartShoppingViewHolder(
    val binding: ItemLoyaltyStartShoppingButtonBinding,
    val contract: LoyaltyOfferButtonStartShoppingContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.actionButton.setOnClickListener(ViewClickListener(this, 18))
    }

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
