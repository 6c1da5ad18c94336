package app.injection4

import io.reactivex.rxjava3.core.Single

/**
 * Turns any upstream error into a failed Single holding the repository's mapped error.
 */
class ErrorToSingleMapper(
    private val repository: SavedCardRepository
) : (Throwable) -> Single<String> {
    override fun invoke(throwable: Throwable): Single<String> {
        return Single.error(repository.errorHandler.mapThrowable(throwable, null))
    }
}
