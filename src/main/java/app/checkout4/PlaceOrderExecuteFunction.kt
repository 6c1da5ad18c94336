/*
 * Forwards each request unchanged and returns the use case's own Completable, so completion and
 * errors come straight from SubmitOrderUseCase.
 */
package app.checkout4

import be.dralera.feature.payment.model.request.PlaceOrderRequest
import io.reactivex.Completable

/**
 * Exposes SubmitOrderUseCase.execute as a plain function value.
 */
class PlaceOrderExecuteFunction(private val receiver: SubmitOrderUseCase) :
    (PlaceOrderRequest) -> Completable {
    override fun invoke(p1: PlaceOrderRequest): Completable =
        receiver.execute(p1)
}
