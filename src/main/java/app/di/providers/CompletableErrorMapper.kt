/*
 * Replaces a failure with a Completable that errors with whatever mapError returns.
 */
package app.di.providers

import io.reactivex.Completable

class CompletableErrorMapper(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Completable {
    override fun invoke(error: Throwable) = Completable.error(owner.mapError(error))
}
