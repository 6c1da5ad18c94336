/*
 * Wraps a throwable as a failing Completable carrying the owner's mapError result.
 */
package app.di.providers

import io.reactivex.Completable

class CompletableErrorHandler(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Completable {
    override fun invoke(error: Throwable) = Completable.error(owner.mapError(error))
}
