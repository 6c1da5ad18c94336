package voucherholders

import androidx.databinding.ObservableField
import app.binding.combine.setDebouncedClickListener
import app.charity2.HomeDeliveryOfferDto
import app.charity2.HomeDeliveryOfferItem
import app.charity2.VoucherDto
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
        // The layout's binding shows observable texts: a voucher fills them from its row.
        if (model is VoucherDto) {
            binding.setVariable(36, ObservableField(model.name))
            binding.setVariable(46, ObservableField(model.brand))
            binding.setVariable(115, ObservableField(model.pointsToBurn))
            binding.setVariable(164, ObservableField(model.discountValue))
            binding.setVariable(12, ObservableField(model.buttonAction))
            binding.setVariable(79, ObservableField(true))
        }
        if (model is HomeDeliveryOfferItem) {
            binding.setVariable(36, ObservableField(model.title))
            binding.setVariable(46, ObservableField(model.subTitle))
            binding.setVariable(115, ObservableField(model.priceToBurnText))
            binding.setVariable(79, ObservableField(true))
        }
        binding.executePendingBindings()
        // A voucher's tap opens its details (onRefresh reads the voucher row); a home-delivery
        // offer's tap opens that offer's info.
        binding.root.setDebouncedClickListener {
            when (model) {
                is VoucherDto -> contract.onRefresh()
                // The offer's details take its points, what is missing, its expiry and state.
                is HomeDeliveryOfferItem -> contract.onFailure(HomeDeliveryOfferDto(model.id, model.title,
                    model.subTitleCouponPrice, model.missingAmountString, model.enoughPointsToBurnAmount,
                    model.expireDate, model.isActive))
            }
        }
    }
}
