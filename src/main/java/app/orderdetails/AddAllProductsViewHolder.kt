/*
 * Holds the add-all button row. It exposes itself and an observable loading flag to the data
 * binding, and each bind pushes the header section into the binding and clears the flag.
 */
package app.orderdetails

import androidx.databinding.ObservableField
import app.ui.binding2.ProgressButtonBindingBase
import order.sections.OrderHeaderSection
import orders.callbacks.MessageCallback
import viewholder.BaseProductViewHolder

/**
 * View holder for add all button
 */
internal class AddAllProductsViewHolder(
    private val binding: ProgressButtonBindingBase,
    val contract: MessageCallback
) : BaseProductViewHolder<OrderHeaderSection>(
    binding.root
) {

    /**
     * Holds null until bind or the delegate's payload path sets it; it is given to the binding
     * under variable id 71.
     */
    val isLoading = ObservableField<Boolean>()

    init {
        binding.setVariable(60, this)
        binding.setVariable(71, isLoading)
    }

    /**
     * Bind data to view
     */
    override fun bind(model: OrderHeaderSection) {
        binding.setState(model)
        isLoading.set(false)
    }
}
