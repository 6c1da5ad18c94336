/*
 * Binds an empty-shopping-list model to its layout through data binding, and sends taps on the
 * layout's button, through a debounced click listener, to the contract's explore-products
 * callback.
 */
package delegate

import app.binding.combine.setDebouncedClickListener
import app.databinding.items.EmptyShoppingListBinding
import be.dralera.feature.synomex.shopping.BR
import contract.EmptyShoppingListContract
import shoppinglist.EmptyShoppingListModel
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class EmptyShoppingListViewHolder(
    private val binding: EmptyShoppingListBinding,
    private val contract: EmptyShoppingListContract
) : BaseProductViewHolder<EmptyShoppingListModel>(binding.root) {

    override fun bind(model: EmptyShoppingListModel) {
        binding.bindViewModel(BR.viewModel, model)

        binding.button.setDebouncedClickListener {
            contract.onExploreProductsClicked()
        }
    }
}
