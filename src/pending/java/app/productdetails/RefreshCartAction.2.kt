package app.productdetails

import productdetails.ProductDetailsViewModel

internal class RefreshCartAction(
    private val receiver: ProductDetailsViewModel,
) : Function0<Unit> {
    /**
     * Invalidating the data source makes the paged product list load again.
     */
    override fun invoke() {
        receiver.invalidateProductsDataSource()
    }
}
