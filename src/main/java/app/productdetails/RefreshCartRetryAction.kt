/*
 * Invalidates the view model's products data source and does nothing else.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

internal class RefreshCartRetryAction(
    private val receiver: ProductDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.invalidateProductsDataSource()
    }
}
