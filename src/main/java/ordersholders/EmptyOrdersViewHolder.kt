package ordersholders

import databinding.ItemEmptyOrdersBinding
import orderscontracts.EmptyOrdersContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The empty orders row.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class EmptyOrdersViewHolder(
    val binding: ItemEmptyOrdersBinding,
    val contract: EmptyOrdersContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
