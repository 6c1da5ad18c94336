package app.cart.ui

import io.reactivex.Completable

/**
 * Returns the same Completable.complete() value on every call and takes no input.
 */
object CompletedResultProvider : () -> Completable {
    override fun invoke(): Completable {
        return Completable.complete()
    }
}
