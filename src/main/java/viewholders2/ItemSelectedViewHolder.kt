/*
 * Binds a PaymentCard into a layout and sends container clicks to ClickDispatcher index 0, which
 * calls onItemSelected only when the container is not already selected.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.payment.binding.AddPaymentItemBinding
import app.payment.model.PaymentCard

public class ItemSelectedViewHolder(
    internal val onItemSelected: (PaymentCard) -> Unit,
    internal val binding: AddPaymentItemBinding,
) : BaseProductViewHolder<PaymentCard>(binding.root) {

    init {
        binding.container.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun bind(model: PaymentCard) {
        binding.item = model
    }
}
