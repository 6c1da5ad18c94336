/*
 * Tracks a quantity increase for one cart product. The product and its positive delta become
 * tracked products, and the first of them becomes an add-to-cart event. TrackEventAction then
 * sends that event.
 */
package app.drarivio

import app.offers2.DrariVioOfferParams
import app.cart.gift.CartProduct2
import io.reactivex.Completable
import cart.factory.ListUtils

class TrackQuantityChange(
    private val useCase: ProductAnalyticsUseCase,
    private val productInfo: CartProduct2,
    private val quantities: Map<String, Int>,
    private val flags: DrariVioOfferParams,
) : (Int) -> Completable {

    /**
     * A delta of zero or less completes at once without tracking, while a delta of 3 sends a
     * single ProductParam with quantity 3.
     */
    override fun invoke(quantityDelta: Int): Completable =
        if (quantityDelta > 0)
            useCase.transformToTrackedProductsUseCase.execute(
                ListUtils.singletonList(
                    TrackedProductsUseCase.ProductParam(
                        productInfo,
                        quantityDelta

                    )
                )
            )
                .map(ToTrackedProductEvent(quantities, flags))
                .doOnSuccess(TrackEventAction(useCase))
                .ignoreElement()
        else Completable.complete()
}
