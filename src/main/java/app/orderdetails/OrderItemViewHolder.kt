/*
 * Binds the order edit controls model to its layout under variable id 114 and applies it at once;
 * the OrderActions contract is only stored and exposed to the module.
 */
package app.orderdetails

import app.ui.binding2.ItemHistoryOrderChangeControlsBinding
import orders.callbacks.OrderActions
import order.sections.OrderEditControls
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * View holder for [OrderEditControls]
 */
class OrderItemViewHolder(
    private val binding: ItemHistoryOrderChangeControlsBinding,
    internal val itemContract: OrderActions
) : BaseProductViewHolder<OrderEditControls>(
    binding.root
) {

    /**
     * Bind data to view
     */
    override fun bind(model: OrderEditControls) {
        binding.bindViewModel(114, model)
        // Applies the binding now instead of waiting for the next frame, so the row shows the new
        // model before it is drawn.
        binding.executePendingBindings()
    }

}
