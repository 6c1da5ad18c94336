package app.cart3

import app.checkout2.UseCase
import io.reactivex.BackpressureStrategy
import javax.inject.Inject

/**
 * Ignores its input and exposes the processor's state stream, keeping only the latest value.
 */
class FetchCartMapper @Inject constructor(
    val fetchCartRequestProcessor: FetchCartProcessor,
) : UseCase<Any?, Void?> {

    /**
     * The input is never read, so callers pass null for the Void? parameter.
     */
    override fun execute(input: Void?): Any? =
        fetchCartRequestProcessor.priceRecalculationState
            .toFlowable(BackpressureStrategy.LATEST)
}
