package app.checkout4

import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Completable

/**
 * Exposes PlaceOrderUseCase.execute as a plain function value.
 */
class PlaceOrderExecuteFunction(private val receiver: PlaceOrderUseCase) :
    (PlaceOrderRequest) -> Completable {
    override fun invoke(p1: PlaceOrderRequest): Completable =
        receiver.execute(p1)
}
