/*
 * Shows a CartBanner by copying its message straight into the text view, then running the
 * binding's setup and flushing pending bindings. Any other model type makes the cast throw.
 */
package app.home.holders

import app.cart.gift.CartBanner
import app.ui.binding2.TextConstraintBinding
import app.ui.callbacks.ToggleListener
import viewholder.BaseProductViewHolder

class SlotBannerViewHolder(
    private val binding2: TextConstraintBinding,
    internal val slotBannerContract: ToggleListener
) : BaseProductViewHolder<Any>(binding2.root) {
    override fun bind(model: Any) {
        val slotBanner = model as CartBanner
        binding2.textView.text = slotBanner.message
        binding2.setup()
        binding2.executePendingBindings()
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
