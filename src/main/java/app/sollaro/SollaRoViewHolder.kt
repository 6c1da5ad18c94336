/*
 * Shows a SollaRoHeader row. bind hands the header to the layout binding and sends each debounced
 * tap on the activate-offer button to the contract's onActivateOffer.
 */
package app.sollaro

import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import offersbinding.ItemRangeOffersHeaderBinding
import viewholder.BaseProductViewHolder

class SollaRoViewHolder(
    val binding: ItemRangeOffersHeaderBinding,
    val contract: SollaRoContract
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * A model that is not a SollaRoHeader throws ClassCastException.
     */
    override fun bind(model: Any) {
        val headerItem = model as SollaRoHeader
        binding.bindViewModel(223, headerItem)
        binding.btnRelatedProductsActivateOffer.setDebouncedClickListener {
            contract.onActivateOffer()
        }
    }
}
