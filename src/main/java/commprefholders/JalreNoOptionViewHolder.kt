package commprefholders

import app.options.DynamicOpt
import commprefbinding.ItemIbizaJalreNoDynamicOptBinding
import commprefcontracts.JalreNoOptionContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * One option (check box) of the communication preferences list.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class JalreNoOptionViewHolder(
    val binding: ItemIbizaJalreNoDynamicOptBinding,
    val contract: JalreNoOptionContract
) : BaseProductViewHolder<DynamicOpt>(binding.root) {

    override fun bind(model: DynamicOpt) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
