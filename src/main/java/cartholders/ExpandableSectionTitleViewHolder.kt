package cartholders

import app.ui.callbacks.ItemStateListener
import cart.rows.ExpandableSectionTitle
import databinding.ItemCartExpandableSectionTitleBinding
import ui.databinding.bindModel
import viewholder.BaseProductViewHolder

/**
 * The title row of an expandable cart section.
 * The layout reads the row through its model variable; clicks reach [contract].
 */
class ExpandableSectionTitleViewHolder(
    val binding: ItemCartExpandableSectionTitleBinding,
    val contract: ItemStateListener
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        binding.bindModel(model)
        // A tap opens a closed section and closes an open one: the contract is told the state
        // the section had.
        binding.setClickListener {
            val title = model as ExpandableSectionTitle
            contract.onItemStateChanged(title.expanded, title, bindingAdapterPosition)
            title.expanded = !title.expanded
        }
        binding.executePendingBindings()
    }
}
