/*
 * Does the same for the user id request: the failure becomes a Completable error carrying the
 * handler's mapped throwable.
 */
package app.account2

import io.reactivex.Completable

internal class EmailErrorMapperFallback(
    private val repository: EmailRepository,
) : (Throwable) -> Completable {

    override fun invoke(it: Throwable): Completable {
        return Completable.error(
            repository.errorHandler.mapThrowable(it, null)
        )
    }
}
