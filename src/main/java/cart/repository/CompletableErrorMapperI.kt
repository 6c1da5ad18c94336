/*
 * Used by changeQuantity: replaces the failure with the error from
 * errorHandler.mapThrowable(throwable, null).
 */
package cart.repository

import io.reactivex.Completable

internal class CompletableErrorMapperI(val repository: RemoteCartRepository) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        return Completable.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
