/*
 * Turns a Flowable of errors into retry signals: each error is observed on the Android main thread
 * and expanded through RetryOnErrorFlow, and the resulting publishers are merged into one stream.
 */
package a9

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher

class ErrorHandlerLambda(
    val owner: LoyaltyErrorHandler,
    val handler: (Throwable) -> Unit
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The same Flowable.bufferSize() value is passed as both numeric arguments to flatMap.
        val bufferSize = Flowable.bufferSize()
        return (p1 as Flowable<Any?>).observeOn(AndroidSchedulers.mainThread()).flatMap(
            { error: Any? -> RetryOnErrorFlow(owner, handler)(error) as Publisher<Any?> },
            false,
            bufferSize,
            bufferSize
        )
    }
}
