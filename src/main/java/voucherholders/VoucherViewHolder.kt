package voucherholders

import offersoverview.VoucherContract
import offersoverviewbinding.ItemVoucherHomeDeliveryBinding
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * A home-delivery voucher row of the offers overview.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class VoucherViewHolder(
    val binding: ItemVoucherHomeDeliveryBinding,
    val contract: VoucherContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
