package app.cart.ui

import io.reactivex.Completable

/**
 * Returns the same Completable.complete() value on every call and takes no input.
 */
object CompletedResultProvider : () -> Any {
    override fun invoke(): Any {
        return Completable.complete()
    }
}
