/*
 * Rebuilds the view model's pending products from a list of product codes. It clears the list,
 * then adds each CartProduct2 from the available lists whose code is in the input, skipping
 * duplicates. If the available lists are null, the pending list stays empty.
 */
package app.cart2

import app.cart.gift.CartProduct2

internal class CartItemsFilter(private val viewModel: ProductListViewModel) : Function1<List<String>, Unit> {
    override fun invoke(p0: List<String>) {
        viewModel.pendingProducts.clear()
        viewModel.availableListsLiveData.value?.forEach {
            if (it is CartProduct2) {
                if (p0.contains(it.mainData.code)) {
                    if (!viewModel.pendingProducts.contains(it)) {
                        viewModel.pendingProducts.add(it)
                    }
                }
            }
        }
    }
}
