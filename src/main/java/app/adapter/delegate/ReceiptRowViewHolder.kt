/*
 * Shows an UnavailableProductsBanner as a message and a count. A debounced tap anywhere on the row
 * is routed to the CancelListener, and that click listener is replaced on every bind.
 */
package app.adapter.delegate

import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.LabelBinding2
import app.ui.callbacks.CancelListener
import app.cart.gift.UnavailableProductsBanner
import viewholder.BaseProductViewHolder

class ReceiptRowViewHolder(
    private val binding: LabelBinding2, private val contract: CancelListener
) : BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        // This bare cast smart-casts model for the lines below and throws for any other type.
        model as UnavailableProductsBanner
        binding.titleText.text = model.unavailableProductsMessage
        binding.subtitleText.text = model.unavailableProductsCount.toString()
        binding.root.setDebouncedClickListener {
            contract.onCancel()
        }
    }
}
