/*
 * A recycler view holder for the congratulation state item. bind puts the item into the data
 * binding and attaches a debounced click listener to the action button, which calls the contract's
 * onClose. It then flushes pending bindings so the views update at once, not on the next frame.
 */
package app.quavolix

import app.binding.combine.setDebouncedClickListener
import app.quavolix.items.QuavoLixCongratulationStateItem
import app.ui.binding2.CartSummaryButtonBinding
import valratia.CloseListener
import viewholder.BaseProductViewHolder

public class CongratulationViewHolder(binding: CartSummaryButtonBinding, contract: CloseListener) : BaseProductViewHolder<QuavoLixCongratulationStateItem>(binding.root) {
    val binding: CartSummaryButtonBinding
    val contract: CloseListener

    init {
        this.binding = binding
        this.contract = contract
    }

    override fun bind(model: QuavoLixCongratulationStateItem) {
        this.binding.cartSummary = model
        this.binding.actionButton.setDebouncedClickListener(CongratulationClickAction(this))
        this.binding.executePendingBindings()
    }
}
