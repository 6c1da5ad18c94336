package app.checkout.payment2

import app.ui.binding2.SavedCardBinding
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import viewholder.BaseProductViewHolder

/**
 * Select and delete report the card that is bound at the time of the click.
 */
class SavedCardViewHolder(
        internal val onItemSelected: (SavedCardPaymentMethod) -> Unit,
        internal val onItemDeleted: SavedCardDeletionListener,
        internal val binding: SavedCardBinding,
) : BaseProductViewHolder<SavedCardPaymentMethod>(binding.root) {

    init {
        // Listeners are set once and read binding.paymentMethod when clicked, so a recycled holder
        // reports its current card. While no model is bound, clicks do nothing.
        binding.cardLayout.setOnClickListener { binding.paymentMethod?.let { onItemSelected(it) } }
        binding.deleteButton.setOnClickListener { binding.paymentMethod?.let { onItemDeleted.onCardDeleted(it) } }
    }

    override fun bind(model: SavedCardPaymentMethod) {
        binding.setPaymentMethod(model)
        // The select button shows as selected only for the default card.
        binding.cardLayout.isSelected = model.isDefault
    }
}
