package app.loyalty11

import appbinding.ItemLoyaltyPersonalOfferOptInItemBinding
import app.campaign.details.ViewClickListener
import viewholder.BaseProductViewHolder

/**
 * The opt-in row for personal offers. The row carries no data; the click listener
 * (ViewClickListener, case 19) calls [contract] through this holder.
 */
class LoyaltySelmeTroOptInViewHolder(
    val binding: ItemLoyaltyPersonalOfferOptInItemBinding,
    val contract: LoyaltySelmeTroOptInContract
) : BaseProductViewHolder<Any>(binding.root) {

    /** The binding's title is the opt-in link (item_loyalty_optin_link). */
    init {
        binding.title.setOnClickListener(ViewClickListener(this, 19))
    }

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
