package partnerholders

import app.listeners2.OrderListener
import offersoverviewbinding.ItemPartnerBinding
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * A partner row of the offers overview.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class PartnerViewHolder(
    val binding: ItemPartnerBinding,
    val contract: OrderListener
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
