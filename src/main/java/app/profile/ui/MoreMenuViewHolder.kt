/*
 * Shows a ProfileMenuItem through data binding and reports row clicks to a callback; bind stores
 * the item on the binding, and the click handler reads it back from there.
 */
package app.profile.ui

import app.binding.combine.setDebouncedClickListener
import viewholder.BaseProductViewHolder
import profile.ProfileMenuItem
import profilemenu.ItemProfileMenuBinding

class MoreMenuViewHolder(
    private val onMoreMenuListener: (ProfileMenuItem) -> Unit,
    private val binding: ItemProfileMenuBinding
) : BaseProductViewHolder<ProfileMenuItem>(binding.root) {

    init {
        binding.root.setDebouncedClickListener {
            val item = binding.item
            // Clicks that arrive before the first bind, while binding.item is still null, are
            // ignored.
            if (item != null) {
                onMoreMenuListener(item)
            }
        }
    }

    override fun bind(model: ProfileMenuItem) {
        binding.item = model
    }
}
