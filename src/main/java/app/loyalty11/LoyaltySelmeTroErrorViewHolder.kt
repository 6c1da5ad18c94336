package app.loyalty11

import databinding.ItemLoyaltyPersonalOfferErrorBinding
import app.ui.base.ActionClickListener
import viewholder.BaseProductViewHolder

/**
 * The error row for personal offers. The row carries no data; the click listener
 * (ActionClickListener, case 21) calls [contract] through this holder.
 */
class LoyaltySelmeTroErrorViewHolder(
    val binding: ItemLoyaltyPersonalOfferErrorBinding,
    val contract: LoyaltySelmeTroErrorContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.button.setOnClickListener(ActionClickListener(this, 21))
    }

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
