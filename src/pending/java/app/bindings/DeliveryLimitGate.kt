/*
 * Within the limit, it maps the cart from observeCart through CartValidationMapper and exposes it
 * as an Observable; otherwise it emits one false and completes.
 */
package app.bindings

import io.reactivex.rxjava3.core.Observable

internal class DeliveryLimitGate(private val fastDeliveryEligibilityUseCase: FastDeliveryEligibilityUseCase) :
    (Boolean) -> Observable<Boolean> {
    override fun invoke(withinLimit: Boolean): Observable<Boolean> {
        return if (withinLimit) {
            fastDeliveryEligibilityUseCase.cartRepository.observeCart().flatMapSingle(
                CartValidationMapper(
                    fastDeliveryEligibilityUseCase
                )
            ).toObservable()
        } else {
            Observable.just(false)
        }
    }
}
