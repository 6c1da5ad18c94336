package a9

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.aws.maintenance.RxFunctionAdapter
import prilador.ThrowableHandler

class ErrorHandlerLambda(
    val owner: LoyaltyErrorHandler,
    val handler: ThrowableHandler
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The same Flowable.bufferSize() value is passed as both numeric arguments to flatMap.
        val bufferSize = Flowable.bufferSize()
        return (p1 as Flowable<*>).observeOn(AndroidSchedulers.mainThread()).flatMap(
            RxFunctionAdapter(23, RetryOnErrorFlow(owner, handler)),
            false,
            bufferSize,
            bufferSize
        )
    }
}
