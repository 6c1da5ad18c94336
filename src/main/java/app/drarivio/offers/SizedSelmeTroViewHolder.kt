/*
 * Holder for a standard offer card whose height and background come from the model. Each bind
 * resizes the content view to the model's height resource, routes clicks to a DetailsCallback and
 * hands the model to data binding. The activate button reports onFailure; view range, activated
 * view range and the content area report onSuccess.
 */
package app.drarivio.offers

import android.view.ViewGroup
import app.binding.combine.setDebouncedClickListener
import app.coupon.binding.CouponSizedOfferBinding
import app.drarivio.activation.DetailsCallback
import app.offers2.StandardSelmeTro
import viewholder.BaseProductViewHolder

class SizedSelmeTroViewHolder(
    private val binding: CouponSizedOfferBinding,
    private val selmeTroContract: DetailsCallback
) :
    BaseProductViewHolder<StandardSelmeTro>(binding.root) {
    init {
        binding.content.clipToOutline = true
    }

    override fun bind(model: StandardSelmeTro) {
        with(binding) {
            content.apply {
                // Changes the view's existing params object, then assigns it back, because editing
                // height alone does not make the view lay out again; reassigning layoutParams
                // does.
                val params = layoutParams as ViewGroup.LayoutParams

                // The height is a dimension resource turned into pixels, so one model value gives
                // the same physical size on any screen density.
                params.height = root.resources.getDimensionPixelSize(model.offerHeightRes)
                layoutParams = params
            }

            activate.setDebouncedClickListener {
                selmeTroContract.onFailure(model)
            }

            viewRange.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            activatedViewRange.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            content.setDebouncedClickListener {
                selmeTroContract.onSuccess(model)
            }

            viewModel = model
            // The background is set from code on each bind, so a recycled card never keeps the
            // previous offer's background.
            content.setBackgroundResource(model.offerBackground)
            executePendingBindings()
        }
    }
}
