/*
 * Binds one promo code row.
 */
package app.promocode

import app.ui.binding2.ItemPromoCodeBinding
import viewholder.BaseProductViewHolder
import promo.PromoCode

class PromoCodeViewHolder(
    val binding: ItemPromoCodeBinding,
    val contract: PromoCodeListener
) : BaseProductViewHolder<PromoCode>(binding.root) {
    init {
        // Exposes the holder, including its contract, to the layout's binding expressions.
        binding.setViewModel(this)
    }

    override fun bind(model: PromoCode) {
        binding.setItem(model)
    }
}
