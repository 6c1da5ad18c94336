package app.smsverification

import io.reactivex.Completable

/**
 * A single stateless instance that returns the same Completable.complete() on every call.
 */
internal object CompleteSupplier : Function0<Completable> {
    override fun invoke(): Completable = Completable.complete()
}
