/*
 * Exposes the processor's cart update state as a Flowable. With the LATEST strategy, a slow
 * subscriber skips intermediate states and receives the newest one.
 */
package app.cart3

import app.checkout2.UseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject
import be.dralera.core.model.dto.cart.FetchState

class FetchCartRequest @Inject constructor(private val fetchCartRequestProcessor: FetchCartProcessor) :
        UseCase<Flowable<FetchState>, Nothing?> {

    override fun execute(parameters: Nothing?): Flowable<FetchState> {
        return fetchCartRequestProcessor.cartUpdateState.toFlowable(BackpressureStrategy.LATEST)
    }
}
