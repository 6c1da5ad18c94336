package cartholders

import app.ui.callbacks.ItemStateListener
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
        binding.executePendingBindings()
    }
}
