/*
 * Binds a row whose model must be a JalreNoHeaderNoOptInsDto, and makes the whole row clickable
 * through ActionClickListener with this holder.
 */
package valrotra

import app.jalreno.tiles.JalreNoHeaderNoOptInsDto
import app.listeners.OnRetryListener
import app.ui.base.ActionClickListener
import bindings.BenefitsRowBinding
import viewholder.BaseProductViewHolder

class BenefitsRowViewHolder(
    private val binding: BenefitsRowBinding,
    internal val benefitsContract: OnRetryListener
) : BaseProductViewHolder<Any>(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
    override fun bind(model: Any) {
        // Any other model type throws ClassCastException here.
        model as JalreNoHeaderNoOptInsDto
        binding.root.setOnClickListener(ActionClickListener(this, 16))
    }
}
