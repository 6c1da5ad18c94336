/*
 * Turns a currency into a tracked analytics product for one cart offer, using the view model's
 * factory.
 */
package app.productdetails

import app.cart.gift.CartProduct2
import app.analytics.mapper.TrackedProductFactory
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.reference.Currency
import io.reactivex.Single
import productdetails.ProductDetailsViewModel

class CurrencyPriceLambda(private val viewModel: ProductDetailsViewModel,
                          private val offer: CartProduct2,
                          private val useQuantity: Boolean,
                          private val qty: Int,
                          private val withDiscount: Boolean
                          ) : (Currency) -> Single<TrackedProduct>{
  override fun invoke(it: Currency): Single<TrackedProduct> {
    // Single.just evaluates its argument immediately, so the product is built when invoke runs,
    // not on subscribe; with useQuantity false and qty 3, the quantity passed is 1.
    return Single.just(viewModel.trackedProductFactory.buildTrackedProduct(
        TrackedProductFactory.Params(
            offer, (if (useQuantity) qty else 1), it, withDiscount)))
  }
}
