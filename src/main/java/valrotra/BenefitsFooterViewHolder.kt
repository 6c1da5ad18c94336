/*
 * Binds a footer row whose model must be a JalreNoHeaderPlusDto, and makes the whole row clickable
 * through ClickHandler with this holder.
 */
package valrotra

import app.campaign.details.ClickHandler
import app.jalreno.tiles.JalreNoHeaderPlusDto
import app.listeners.OnRetryListener
import bindings.BenefitsFooterBinding
import viewholder.BaseProductViewHolder

class BenefitsFooterViewHolder(
    private val binding: BenefitsFooterBinding,
    internal val benefitsContract: OnRetryListener
) : BaseProductViewHolder<Any>(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    override fun bind(model: Any) {
        // Any other model type throws ClassCastException here.
        model as JalreNoHeaderPlusDto
        binding.root.setOnClickListener(ClickHandler(this, 7))
    }
}
