/*
 * Turns product parameters into analytics tracked products. The current currency is fetched once,
 * then every parameter is mapped with it in the same order. A failure while fetching the currency
 * fails the whole Single.
 */
package app.drarivio

import app.analytics.mapper.TrackedProductFactory
import app.checkout2.CurrencyUseCase
import app.checkout2.UseCase
import app.cart.gift.CartProduct2
import app.usecase.execute
import be.dralera.core.data.analytics.TrackedProduct
import io.reactivex.Single
import javax.inject.Inject

class TrackedProductsUseCase @Inject constructor(
    private val getCurrentCurrencyUseCase: CurrencyUseCase,
    private val mapper: TrackedProductFactory
) : UseCase<Single<List<TrackedProduct>>, List<TrackedProductsUseCase.ProductParam>> {

    override fun execute(params: List<ProductParam>): Single<List<TrackedProduct>> {
        // An empty parameter list still waits for the currency, then yields an empty list.
        return getCurrentCurrencyUseCase
            .execute()
            .map { currency ->
                params.map { productParam ->
                    val product = productParam.product
                    // The offer-image flag is true only when the product has a discounted unit
                    // price, including a zero discount.
                    val hasReducedPrice = product.mainData.discountedUnitPrice != null
                    val trackedProductParams = TrackedProductFactory.Params(
                        product = product,
                        quantityDelta = productParam.quantityDelta,
                        currency = currency,
                        hasOfferImage = hasReducedPrice

                    )
                    mapper.buildTrackedProduct(trackedProductParams)
                }
            }
    }

    /**
     * A negative quantityDelta is passed through to the factory unchanged.
     */
    data class ProductParam(
        val product: CartProduct2,
        val quantityDelta: Int
    )
}
