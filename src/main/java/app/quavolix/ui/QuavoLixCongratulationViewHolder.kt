/*
 * View holder that binds an OpenOrderRow to an open order item binding.
 */
package app.quavolix.ui

import app.orders2.OpenOrderRow
import app.ui.binding2.ItemOpenOrderBindingBase
import contracts.StateItemContract
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class QuavoLixCongratulationViewHolder(
    val binding: ItemOpenOrderBindingBase,
    val itemContract: StateItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Any other model type throws ClassCastException before binding.
     */
    override fun bind(model: Any) {
        model as OpenOrderRow
        // 114 is the data-binding variable id that receives the model
        binding.bindViewModel(114, model)
        // Applies bindings immediately instead of on the next frame.
        binding.executePendingBindings()
    }
}
