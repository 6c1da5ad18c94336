/*
 * Binds an order date section into its layout under variable id 114, forces the binding to apply
 * at once, and only then calls the dismiss callback.
 */
package app.orderdetails

import app.ui.binding2.ImageTitleBinding
import order.sections.OrderDateSection
import orders.callbacks.DismissCallback
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * View holder for [OrderDateSection]
 */
internal class OrderHeaderViewHolder(
    private val binding: ImageTitleBinding,
    private val viewBindingListener: DismissCallback
) : BaseProductViewHolder<OrderDateSection>(binding.root) {

    override fun bind(model: OrderDateSection) {
        binding.bindViewModel(114, model)
        // Flushes pending bindings synchronously, so the view already shows the model when
        // onDismiss runs.
        binding.executePendingBindings()
        viewBindingListener.onDismiss()
    }
}
