/*
 * Binds a CharityDetailsOffer into its layout and makes the action button report that offer to the
 * ProductListener.
 */
package app.feature.charity

import app.binding.combine.setDebouncedClickListener
import app.charity2.CharityDetailsOffer
import app.listeners2.ProductListener
import viewholder.BaseProductViewHolder
import ui.binding.VoucherActionsBinding

class CharityOfferViewHolder(private val binding: VoucherActionsBinding, val charityOfferContract: ProductListener) :
    BaseProductViewHolder<CharityDetailsOffer>(binding.root) {

    override fun bind(model: CharityDetailsOffer) {
        binding.voucher = model
        val button = binding.actionButton
        // A new debounced listener is set on every bind, so a recycled holder reports the model it
        // was bound to last.
        button.setDebouncedClickListener(CharityOfferClickLambda(this, model))
        binding.executePendingBindings()
    }
}
