/*
 * Used by validateCart: fails the Single with errorHandler.mapThrowable's result instead of the
 * original.
 */
package cart.repository

import io.reactivex.Single

internal class SingleErrorMapperG(val repository: RemoteCartRepository) : (Throwable) -> Single<*> {
    override fun invoke(throwable: Throwable): Single<*> {
        return Single.error<Any>(repository.errorHandler.mapThrowable(throwable, null))
    }
}
