/*
 * Turns any request error into a failed Single carrying the error that the owner's
 * httpErrorHandler maps from it, with null as second argument.
 */
package quavolix

import io.reactivex.Single

internal class ErrorMappingFunction(private val owner: QuavoLixRepository) : (Throwable) -> Single<Nothing> {
    override fun invoke(it: Throwable): Single<Nothing> {
        val error = owner.httpErrorHandler.mapThrowable(it, null)
        return Single.error(error)
    }
}
