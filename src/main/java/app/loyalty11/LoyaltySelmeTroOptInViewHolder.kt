package app.loyalty11

import appbinding.ItemLoyaltyPersonalOfferOptInItemBinding
import viewholder.BaseProductViewHolder

/**
 * The opt-in row for personal offers. The row carries no data; the click listener
 * (ViewClickListener, case 19) calls [contract] through this holder.
 */
class LoyaltySelmeTroOptInViewHolder(
    val binding: ItemLoyaltyPersonalOfferOptInItemBinding,
    val contract: LoyaltySelmeTroOptInContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
