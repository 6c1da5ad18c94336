package listsholders

import app.lists.binding.UnauthorizedMyListsBinding
import items.UnauthorizedViewModel
import listscontract.UnauthorizedListener

/**
 * The My Lists row shown to a logged-out user. The row carries no data; the layout reaches the
 * listener through this holder.
 */
class UnauthorizedMyListsViewHolder(
    val binding: UnauthorizedMyListsBinding,
    listener: UnauthorizedListener
) : UnauthorizedViewModel(binding.root, listener) {

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
