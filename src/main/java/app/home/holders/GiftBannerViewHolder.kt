/*
 * Shows a GiftBanner by setting it as a binding variable by id and flushing at once. A model of
 * any other type makes the cast in bind throw.
 */
package app.home.holders

import app.cart.gift.GiftBanner
import app.ui.binding2.LeadingIconItemBinding
import app.ui.callbacks.OfferSelectionListener
import viewholder.BaseProductViewHolder

class GiftBannerViewHolder(
    private val binding2: LeadingIconItemBinding,
    internal val giftBannerContract: OfferSelectionListener
) : BaseProductViewHolder<Any>(binding2.root) {
    override fun bind(model: Any) {
        val giftBanner = model as GiftBanner
        binding2.setVariable(114, giftBanner)
        binding2.executePendingBindings()
    }
}
