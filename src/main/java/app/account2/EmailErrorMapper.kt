/*
 * Replaces a failure of the email check with a Completable error that carries the throwable mapped
 * by the repository's error handler.
 */
package app.account2

import io.reactivex.Completable

internal class EmailErrorMapper(
    private val repository: EmailRepository,
) : (Throwable) -> Completable {

    override fun invoke(it: Throwable): Completable {
        return Completable.error(
            repository.errorHandler.mapThrowable(it, null)
        )
    }
}
