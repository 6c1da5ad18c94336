/*
 * Binds a navigation tile by setting a debounced click listener on its container, which passes the
 * bound tile to the listener's onTileClicked callback. Nothing else is read from the model.
 */
package delegate

import app.binding.combine.setDebouncedClickListener
import app.databinding.items.ShoppingListTileBinding
import contract.ListNavigationTile
import contract.ShoppingListTileListener
import viewholder.BaseProductViewHolder

class ShoppingListTileViewHolder(
    private val binding: ShoppingListTileBinding,
    private val contract: ShoppingListTileListener
) : BaseProductViewHolder<ListNavigationTile>(binding.root) {

    override fun bind(model: ListNavigationTile) {
        binding.container.setDebouncedClickListener {
            contract.onTileClicked(model)
        }
    }

}
