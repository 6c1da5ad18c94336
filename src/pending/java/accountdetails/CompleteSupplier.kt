package accountdetails

import rx.Completable

/**
 * Supplies an already completed Completable, used as the success result.
 */
internal object CompleteSupplier : () -> Completable {

    override fun invoke(): Completable = Completable.complete()
}
