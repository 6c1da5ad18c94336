/*
 * On a pipeline error, logs the processor's simple class name through its analytics tracker, then
 * publishes an ErrorState that carries the cause.
 */
package cart2

import app.cart.gift.OperationState
import common.CommonUtils

class ProcessorErrorHandler(
    private val processor: ProposePackageDataProcessor,
) : (Throwable) -> kotlin.Unit {
    override operator fun invoke(it: Throwable) {
        processor.analyticsTracker.e(CommonUtils.getSimpleClassName(processor))
        processor.stateSubject.onNext(OperationState.ErrorState(cause = it))
    }
}
