package errors

import io.reactivex.functions.Consumer

/**
 * Passes each error of a subscription to the given handler. The code tells apart the places that
 * build one.
 */
class ErrorConsumerAdapter(private val code: Int, private val handler: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        handler(throwable)
    }
}
