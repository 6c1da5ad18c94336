package commprefholders

import app.options.JalreNoContinueBtn
import commprefbinding.ItemIbizaJalreNoContinueBtnBinding
import commprefcontracts.JalreNoContinueContract
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The continue button row of the communication preferences list.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class JalreNoContinueViewHolder(
    val binding: ItemIbizaJalreNoContinueBtnBinding,
    val contract: JalreNoContinueContract
) : BaseProductViewHolder<JalreNoContinueBtn>(binding.root) {

    override fun bind(model: JalreNoContinueBtn) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
