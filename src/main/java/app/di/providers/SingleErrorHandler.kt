/*
 * Turns a failure into a Single that fails with the owner's mapped error and never emits.
 */
package app.di.providers

import io.reactivex.Single

class SingleErrorHandler(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Single<Nothing> {
    override fun invoke(error: Throwable) = Single.error<Nothing>(owner.mapError(error))
}
