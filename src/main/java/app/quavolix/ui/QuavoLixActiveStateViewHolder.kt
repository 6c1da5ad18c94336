/*
 * View holder that binds a CompletedOrderRow to a product tile binding.
 */
package app.quavolix.ui

import app.ui.binding2.ProductTileBinding
import app.orders2.CompletedOrderRow
import contracts.StateItemContract
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class QuavoLixActiveStateViewHolder(
    val binding: ProductTileBinding,
    val itemContract: StateItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Any model other than CompletedOrderRow throws ClassCastException here.
     */
    override fun bind(model: Any) {
        model as CompletedOrderRow
        // 114 is the data-binding variable id that receives the model
        binding.bindViewModel(114, model)
        // Applies bindings now rather than on the next frame, so recycled rows show no stale data.
        binding.executePendingBindings()
    }
}
