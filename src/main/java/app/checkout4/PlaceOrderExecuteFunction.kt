package app.checkout4

import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Completable

/**
 * Exposes PlaceOrderUseCase2.execute as a plain function value.
 */
class PlaceOrderExecuteFunction(private val receiver: PlaceOrderUseCase2) :
    (PlaceOrderRequest) -> Completable {
    override fun invoke(p1: PlaceOrderRequest): Completable =
        receiver.execute(p1)
}
