/*
 * Binds a DigitalReceipt to a receipt row and passes that receipt to the listener when the row is
 * tapped.
 */
package app.home.lists

import app.receipts2.DigitalReceipt
import app.receipts.cell.ReceiptDetailBinding
import viewholder.BaseProductViewHolder

internal class DigitalReceiptViewHolder(
    val binding: ReceiptDetailBinding,
    val onItemClickListener: (DigitalReceipt) -> Unit
) : BaseProductViewHolder<DigitalReceipt>(binding.root) {

    override fun bind(model: DigitalReceipt) {
        // Each bind replaces the click listener, so a recycled row reports the receipt it shows
        // now.
        binding.viewModel = model
        // to handle onClick
        binding.root.setOnClickListener { onItemClickListener(model) }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
