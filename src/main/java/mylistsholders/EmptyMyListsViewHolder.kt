package mylistsholders

import items.CenterButtonItemViewModel
import listsbinding.ItemEmptyMyListsBinding
import listscontract.ButtonItemListener
import mylistscontracts.EmptyMyListsContract
import ui.databinding.bindModel

/**
 * The empty state row of My Lists.
 * The layout reads the row through its model variable; the center button's tap opens the
 * create-list dialog through [contract].
 */
class EmptyMyListsViewHolder(
    val binding: ItemEmptyMyListsBinding,
    val contract: EmptyMyListsContract
) : CenterButtonItemViewModel(
    binding.root,
    object : ButtonItemListener {
        override fun onButtonClick() = contract.showCreateListDialog()
    }
) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        binding.executePendingBindings()
    }
}
