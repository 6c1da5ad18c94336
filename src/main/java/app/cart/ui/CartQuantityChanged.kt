package app.cart.ui

import app.cart.gift.ProductItem as ProductDtoData

class CartQuantityChanged(private val cart: CartFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Pending quantity tracking is cancelled before the swiped product is removed.
        cart.viewModel.trackQuantityChangeCancelled(ChangeQtyOverallTracker(cart))
        cart.viewModel.isFirstLoad = true
        // The item at this position must be a ProductDtoData, or the cast throws.
        val productItem = cart.cartAdapter.getItemAt(position)as ProductDtoData
        cart.viewModel.onProductClicked(productItem)
        cart.cartAdapter.notifyItemChanged(position)
    }
}
