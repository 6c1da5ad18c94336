package listdetailsholders

import emptystate.CenterButtonViewModel
import listdetailscontract.ListDetailsHeaderContract
import listsbinding.ItemListDetailsHeaderBinding
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * Header row of a list's details. The header model goes to the layout under variable 114.
 */
class ListDetailsHeaderViewHolder(
    val binding: ItemListDetailsHeaderBinding,
    val contract: ListDetailsHeaderContract
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        // The header's button adds the whole list to the cart.
        binding.setVariable(60, object : CenterButtonViewModel(object : CenterButtonViewModel.Listener {
            override fun onCenterButtonClick() = contract.onAddListToCart()
        }) {})
    }

    override fun bind(model: Any) {
        binding.bindViewModel(114, model)
        // Applies the values now, so a recycled row never shows the previous header.
        binding.executePendingBindings()
    }
}
