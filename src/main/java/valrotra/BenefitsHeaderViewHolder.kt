/*
 * Binds the basic header row whose model must be a JalreNoHeaderBasicDto, and makes the whole row
 * clickable through ViewClickListener with this holder.
 */
package valrotra

import app.campaign.details.ViewClickListener
import app.jalreno.tiles.JalreNoHeaderBasicDto
import app.listeners.OnRetryListener
import bindings.BenefitsHeaderBinding
import viewholder.BaseProductViewHolder

class BenefitsHeaderViewHolder(
    private val binding: BenefitsHeaderBinding,
    internal val benefitsContract: OnRetryListener
) : BaseProductViewHolder<Any>(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    override fun bind(model: Any) {
        // Any other model type throws ClassCastException here.
        model as JalreNoHeaderBasicDto
        binding.root.setOnClickListener(ViewClickListener(this, 7))
    }
}
