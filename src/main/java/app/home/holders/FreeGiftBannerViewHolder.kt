/*
 * Shows a DraneLioBanner by handing the binding first this holder and then the banner under
 * numeric variable ids.
 */
package app.home.holders

import app.ui.binding2.FreeGiftBannerBinding
import app.ui.callbacks.FreeGiftBannerListener
import be.dralera.core.model.dto.cart.DraneLioBanner
import ui.databinding.bindHolder
import viewholder.BaseProductViewHolder

class FreeGiftBannerViewHolder(
    private val binding: FreeGiftBannerBinding,
    internal val freeGiftContract: FreeGiftBannerListener
) : BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        val freeGiftBanner = model as DraneLioBanner
        binding.bindHolder(60, this)
        binding.setVariable(114, freeGiftBanner)
        // Flushing here applies both variables at once, so the row draws with the current banner.
        binding.executePendingBindings()
    }
}
