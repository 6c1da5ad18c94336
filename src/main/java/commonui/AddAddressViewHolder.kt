package commonui

import addresscontracts.AddAddressContract
import app.callbacks.ActionListener
import databinding.ItemAddAddressBinding
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The "add address" row.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class AddAddressViewHolder(
    val binding: ItemAddAddressBinding,
    val contract: AddAddressContract
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        // The row's button (the binding's action) opens the add-address form through the contract.
        binding.loadingState = object : ActionListener {
            override fun onAction() = contract.onAddAddressClicked()
        }
        binding.executePendingBindings()
    }
}
