package selmetro.ui

import app.binding.combine.setDebouncedClickListener
import listitem.ListItem2
import offersbinding.PersonalOfferUpgradeBinding
import viewholder.BaseProductViewHolder

/**
 * The row inviting the user to upgrade to personal offers. The whole row is the button: a tap runs
 * the callback, whatever row model is bound.
 */
class SelmeTroUpgradeViewHolder(
    private val binding: PersonalOfferUpgradeBinding,
    private val callback: () -> Unit
) : BaseProductViewHolder<ListItem2>(binding.root) {

    override fun bind(model: ListItem2) {
        binding.root.setDebouncedClickListener { callback() }
        binding.executePendingBindings()
    }
}
