/*
 * Binds the super plus header row whose model must be a JalreNoHeaderSuperPlusDto, and makes the
 * whole row clickable through ViewClickListener with this holder.
 */
package valrotra

import app.campaign.details.ViewClickListener
import app.jalreno.tiles.JalreNoHeaderSuperPlusDto
import app.listeners.OnRetryListener
import bindings.SuperPlusBenefitsBinding
import viewholder.BaseProductViewHolder

class SuperPlusBenefitsViewHolder(
    private val binding: SuperPlusBenefitsBinding,
    internal val benefitsContract: OnRetryListener
) : BaseProductViewHolder<Any>(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    override fun bind(model: Any) {
        // Any other model type throws ClassCastException here.
        model as JalreNoHeaderSuperPlusDto
        binding.root.setOnClickListener(ViewClickListener(this, 8))
    }
}
