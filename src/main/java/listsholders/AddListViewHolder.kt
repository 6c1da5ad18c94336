package listsholders

import app.lists.binding.SingleButtonBinding
import items.ButtonItemViewModel
import listscontract.ButtonItemListener

/**
 * The "add list" button row of My Lists. The row carries no data; the layout reaches the
 * listener through this holder.
 */
class AddListViewHolder(
    val binding: SingleButtonBinding,
    listener: ButtonItemListener
) : ButtonItemViewModel(binding.root, listener) {

    override fun bind(model: Any) {
        binding.executePendingBindings()
    }
}
