package listsholders

import be.dralera.feature.lists.models.UserListItem
import listcallbacks.UserListSelectionListener
import listsbinding.ItemListOfListsBinding
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

/**
 * One row of the list of shopping lists. The layout gets this holder as variable 60 and sends a
 * tap on the row to [clickHandler] with the bound list.
 */
class ListOfListsViewHolder(
    val binding: ItemListOfListsBinding,
    val clickHandler: UserListSelectionListener
) : BaseProductViewHolder<UserListItem>(binding.root) {

    override fun bind(model: UserListItem) {
        binding.bindViewModel(114, model)
        binding.executePendingBindings()
    }
}
