/*
 * Builds a tracked analytics product from the product, quantity, preferred flag and the given
 * currency through the view model's mapper. The build runs as soon as invoke is called, and its
 * result is wrapped in Single.just for use inside flatMap.
 */
package drarivio.ui

import app.analytics.mapper.TrackedProductFactory
import app.cart.gift.CartProduct2
import be.dralera.core.model.reference.Currency

import io.reactivex.Single

class CurrencyLookupHandler(val viewModel: OffersOverviewViewModel, val product: CartProduct2, val quantity: Int, val preferred: Boolean) : (Currency) -> Single<*> {
    override fun invoke(currency: Currency): Single<*> {
        val trackedProduct = viewModel.productToTrackedProductMapper
        val productFactory = TrackedProductFactory.Params(product, quantity, currency, preferred)
        val singleProduct = trackedProduct.buildTrackedProduct(productFactory)
        return Single.just(singleProduct)
    }
}
