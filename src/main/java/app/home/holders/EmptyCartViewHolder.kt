/*
 * Shows an EmptyCart through its binding. The three click actions are wired to contract method
 * references once, when the holder is built, and not on each bind.
 */
package app.home.holders

import app.ui.binding2.EmptyCartBinding
import cartcontracts.EmptyCartContract
import be.dralera.core.model.dto.cart.EmptyCart
import viewholder.BaseProductViewHolder

class EmptyCartViewHolder(
    private val binding: EmptyCartBinding,
    emptyCartContract: EmptyCartContract
) : BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        val emptyCart = model as EmptyCart
        binding.setEmptyCart(emptyCart)
        binding.executePendingBindings()
    }

    init {
        binding.setShopAction(emptyCartContract::showOffers)
        binding.setDismissAction(emptyCartContract::showRecipes)
        binding.setRetryAction(emptyCartContract::shopNow)
        // Runs once per holder creation, not on each bind.
        emptyCartContract.onRetry()
    }
}
