/*
 * Single counterpart that wraps the mapped throwable in a failed Single of Boolean.
 */
package app.injection4

import io.reactivex.Single

class ErrorToSingleMapper(
    private val repository: SavedCardRepository
) : (Throwable) -> Single<Boolean> {
    override fun invoke(throwable: Throwable): Single<Boolean> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
