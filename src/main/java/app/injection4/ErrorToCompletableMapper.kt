/*
 * Converts a throwable into a failed Completable that carries the repository error mapper's
 * result.
 */
package app.injection4

import io.reactivex.Completable

class ErrorToCompletableMapper(
    private val repository: SavedCardRepository
) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        return Completable.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
