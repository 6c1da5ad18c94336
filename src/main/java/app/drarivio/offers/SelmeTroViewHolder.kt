/*
 * Holder for a gold offer card that forwards clicks to a DetailsCallback and hands the model to
 * the layout's data binding. The primary button reports onFailure with the model; the secondary
 * button, subtitle and whole container report onSuccess.
 */
package app.drarivio.offers

import app.binding.combine.setDebouncedClickListener
import app.coupon.binding.CouponActionsBinding
import app.drarivio.activation.DetailsCallback
import app.offers2.GoldSelmeTro
import viewholder.BaseProductViewHolder

class SelmeTroViewHolder(
    private val binding: CouponActionsBinding,
    private val selmeTroContract: DetailsCallback
) : BaseProductViewHolder<GoldSelmeTro>(binding.root) {
    init {
        // Set once in init since it does not depend on the model; children are clipped to the
        // container's outline.
        binding.container.clipToOutline = true
    }

    override fun bind(model: GoldSelmeTro) {
        with(binding) {
            // Listeners are set again on each bind so they capture the current model, not one from
            // an earlier recycled position.
            primaryButton.setDebouncedClickListener {
                selmeTroContract.onFailure(model)
            }

            secondaryButton.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            subtitleText.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            container.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            viewModel = model
            // Applies the new viewModel now instead of on the next frame, so a recycled card does
            // not briefly show the previous offer.
            executePendingBindings()
        }
    }
}
