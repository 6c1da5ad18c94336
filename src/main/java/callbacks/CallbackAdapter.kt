package callbacks

import io.reactivex.functions.Consumer

/**
 * Hands each error to the given callback, e.g. as the error path of a Completable subscription.
 * The code tells apart the places that build one.
 */
class CallbackAdapter(private val code: Int, private val callback: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback(throwable)
    }
}
