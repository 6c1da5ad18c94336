package drarivio.ui

import app.analytics.mapper.TrackedProductFactory
import app.cart.gift.CartProduct2
import be.dralera.core.model.reference.Currency

/**
 * Builds the tracked product once the currency arrives, for a fixed product, quantity and flag.
 */
class CurrencyLookupHandler(val viewModel: OffersOverviewViewModel, val product: CartProduct2, val quantity: Int, val preferred: Boolean) : (Currency) -> aw0.x_2<*> {
    override fun invoke(currency: Currency): aw0.x_2<*> {
        val trackedProduct = viewModel.productToTrackedProductMapper
        // preferred here receives LoadProductsRunnable's flag argument, not its preferred one.
        val productFactory = TrackedProductFactory.TrackedProductParams(product, quantity, currency, preferred)
        val singleProduct = trackedProduct.buildTrackedProduct(productFactory)
        return aw0.x_2.k(singleProduct)
    }
}
