/*
 * Forwards each received throwable to the subject as its terminal error.
 */
package app.cart3

import io.reactivex.subjects.BehaviorSubject

internal class CartErrorHandler(private val receiver: BehaviorSubject<*>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.onError(throwable)
    }
}
