/*
 * Turns any failure into a Completable that fails with the owner's mapped error.
 */
package app.di.providers

import io.reactivex.Completable

class CompletableErrorFallback(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Completable {
    override fun invoke(error: Throwable) = Completable.error(owner.mapError(error))
}
