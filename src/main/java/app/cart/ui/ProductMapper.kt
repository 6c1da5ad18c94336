/*
 * Maps an unavailable product to an analytics TrackedProduct. It passes the product's own quantity
 * and null as the last argument to the view model's productHandler.
 */
package app.cart.ui

import cart.rows.UnavailableProduct
import be.dralera.core.data.analytics.TrackedProduct

internal class ProductMapper(private val viewModel: CartSnackbarViewModel) : (UnavailableProduct) -> TrackedProduct {
    override fun invoke(unavailableProduct: UnavailableProduct): TrackedProduct {
        val cartProductViewModel = viewModel.productHandler
        val quantity = unavailableProduct.quantity
        return cartProductViewModel.createTrackedProduct(quantity, unavailableProduct, null)
    }
}
