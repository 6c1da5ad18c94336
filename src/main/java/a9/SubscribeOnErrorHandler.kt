/*
 * Observable counterpart of ErrorHandlerLambda: errors are observed on the Android main thread,
 * and each one is flat-mapped through an ErrorHandlingFlowMapper bound to the upstream handler and
 * the onError callback.
 */
package a9

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.aws.maintenance.RxFunctionAdapter

class SubscribeOnErrorHandler(
    val upstream: LoyaltyErrorHandler,
    val onError: (Throwable) -> Unit
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Casts the input to Observable and maps each emission through ErrorHandlingFlowMapper.
        @Suppress("UNCHECKED_CAST")
        return (p1 as Observable<Throwable>).observeOn(AndroidSchedulers.mainThread()).flatMap<Any>(
            RxFunctionAdapter(22, ErrorHandlingFlowMapper(upstream, onError))
        )
    }
}
