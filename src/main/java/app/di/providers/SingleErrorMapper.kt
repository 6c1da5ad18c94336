/*
 * Wraps a throwable as a failing Single holding the owner's mapError result and never a value.
 */
package app.di.providers

import io.reactivex.Single

class SingleErrorMapper(private val owner: CheckoutRepositoryImpl) : (Throwable) -> Single<Nothing> {
    override fun invoke(error: Throwable) = Single.error<Nothing>(owner.mapError(error))
}
