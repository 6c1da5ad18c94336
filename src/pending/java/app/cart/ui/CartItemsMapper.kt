/*
 * Takes a product with its alternatives and tracks an analytics event that names only the priced
 * alternatives. It then stores the product and the full list on the view model.
 */
package app.cart.ui

import alternative.products.analytics.AlternativeProductsScreenOpened
import app.cart.gift.CartProduct

internal class CartItemsMapper(
    private val viewModel: CartProductViewModel
) : Function1<Pair<CartProduct, List<CartProduct>>, Unit> {
    override fun invoke(pair: Pair<CartProduct, List<CartProduct>>) {
        val product = pair.first
        val alternatives = pair.second.asSequence().filterIsInstance<CartProduct.WithPrices>().map {
            Product(it.productId, it.name, it.imageUrl)
        }.toList()
        viewModel.analytics.track(AlternativeProductsScreenOpened(alternatives), null)
        viewModel.currentProduct = product
        // items receives every alternative, including the ones the event filtered out because they
        // have no prices.
        viewModel.items.value = pair.second
    }
}
