package viewholders2

import viewholder.BaseProductViewHolder
import app.binding.combine.setDebouncedClickListener
import app.payment.binding.CreateAccountBinding
import checkout5.GuestCheckoutConfirmAccessItem

internal class CreateAccountViewHolder(
    val onCreateAccountButtonClicked: () -> Unit,
    private val binding: CreateAccountBinding,
) : BaseProductViewHolder<GuestCheckoutConfirmAccessItem>(binding.root) {

    init {
        binding.guestCheckoutOrderConfirmedAccessButton.setDebouncedClickListener {
            onCreateAccountButtonClicked()
        }
    }

    /**
     * The model is unused; binding.executePendingBindings() takes no argument, so each bind renders the same
     * regardless of item.
     */
    override fun bind(model: GuestCheckoutConfirmAccessItem) {
        binding.executePendingBindings()
    }
}
