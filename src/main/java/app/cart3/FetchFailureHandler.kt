/*
 * Reacts to a fetch failure by raising the shared error flag and moving the processor's fetch
 * state back to processing.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchState
import io.reactivex.subjects.BehaviorSubject

class FetchFailureHandler(
    val errorHandler: BehaviorSubject<Boolean>,
    val fetchCartRequestProcessor: FetchCartProcessor,
) : (Long, Throwable) -> Unit {

    override fun invoke(t1: Long, t2: Throwable) {
        // Both arguments are ignored, and the error flag is emitted before the state change.
        errorHandler.onNext(true)
        fetchCartRequestProcessor.fetchStateStore.onNext(FetchState.Processing)
    }
}
