/*
 * Reports a failed fetch: it raises an error event, posts FetchState.Error with the request and
 * then FetchState.Idle, and tracks the error under "edit_cart".
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.FetchState
import a9.CommonUtils

class FetchErrorHandler(
    private val owner: DeliveryInteractor,
    private val request: FetchRequest,
) : Function1<Throwable, Unit> {
    override operator fun invoke(view: Throwable) {
        owner.errorEvents.onNext(CommonUtils.eventOf(owner))
        val errorState = FetchState.Error(view, request)
        owner.fetchStateStore.onNext(errorState)
        // Idle is sent right after Error, so observers see the failure and then the return to
        // idle.
        owner.fetchStateStore.onNext(FetchState.Idle)
        owner.eventTracker.trackError("edit_cart", "error_type")
        // Only requests that forced a price recalculation also send the error to
        // priceRecalculationState, this time without the request.
        if (request.forceCartPriceRecalculation) {
            val state = FetchState.Error(view)
            owner.priceRecalculationState.onNext(state)
        }
    }
}
