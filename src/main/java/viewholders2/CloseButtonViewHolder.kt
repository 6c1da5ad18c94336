/*
 * Shows a single confirmation button for a GuestCheckoutConfirmedAcceptedButtonItem row and calls
 * onCloseButtonClicked when it is tapped. The listener is registered through
 * setDebouncedClickListener rather than setOnClickListener.
 */
package viewholders2

import viewholder.BaseProductViewHolder
import app.binding.combine.setDebouncedClickListener
import app.payment.binding.CloseButtonBinding
import checkout5.GuestCheckoutConfirmedAcceptedButtonItem

internal class CloseButtonViewHolder(
    val onCloseButtonClicked: () -> Unit,
    private val binding: CloseButtonBinding,
) : BaseProductViewHolder<GuestCheckoutConfirmedAcceptedButtonItem>(binding.root) {

    init {
        // Registered once at construction; binding a new item does not replace it.
        binding.guestCheckoutOrderConfirmedAcceptedButton.setDebouncedClickListener {
            onCloseButtonClicked()
        }
    }

    /**
     * The item is never read; binding.executePendingBindings() takes no model, so every bound item renders
     * identically.
     */
    override fun bind(model: GuestCheckoutConfirmedAcceptedButtonItem) {
        binding.executePendingBindings()
    }
}
