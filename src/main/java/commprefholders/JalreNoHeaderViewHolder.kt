package commprefholders

import commprefbinding.ItemIbizaJalreNoHeaderNoOptInsBinding
import commprefcontracts.JalreNoHeaderContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The header row of the communication preferences list when nothing is opted in.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class JalreNoHeaderViewHolder(
    val binding: ItemIbizaJalreNoHeaderNoOptInsBinding,
    val contract: JalreNoHeaderContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
