package app.orderdetails

import app.ui.binding2.ButtonsBinding2
import orders.callbacks.OrderActions
import order.sections.OrderEditControlsSection
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * View holder for [OrderEditControlsSection]
 */
class OrderItemViewHolder(
    private val binding: ButtonsBinding2,
    private val itemContract: OrderActions
) : BaseProductViewHolder<OrderEditControlsSection>(
    binding.root
) {

    /**
     * Bind data to view
     */
    override fun bind(model: OrderEditControlsSection) {
        // Binds the section to the buttons layout under variable 114.
        binding.bindViewModel(114, model)
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings()
    }

}
