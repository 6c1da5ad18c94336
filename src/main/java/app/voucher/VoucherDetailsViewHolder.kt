/*
 * Binds a voucher's details into a row layout and routes the row's action button to a shared click
 * listener that receives this holder and the bound model.
 */
package app.voucher

import viewholder.BaseProductViewHolder
import app.charity2.VoucherDetailsDto
import app.cart.ui.ClickActionListener
import app.listeners2.CartQuantityListener
import ui.binding.VoucherDiscountBinding

class VoucherDetailsViewHolder(
    val binding: VoucherDiscountBinding,
    val voucherDetailsContract: CartQuantityListener,
) : BaseProductViewHolder<VoucherDetailsDto>(binding.root) {

    override fun bind(model: VoucherDetailsDto) {
        binding.setDetails(model)
        // 6 selects the click action within the shared listener class.
        binding.actionButton.setOnClickListener(
            ClickActionListener(6, this, model)
        )
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
