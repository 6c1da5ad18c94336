/*
 * Error handler that maps a throwable with the Retalix error mapper, swallowing it when the result
 * is a RetalixException and failing with the mapped error otherwise.
 */
package app.loyalty.login

import app.address.error.AppException
import io.reactivex.Completable

internal class MapLoginError(
    private val loyaltyLoginUseCases: LoyaltyLoginUseCases
) : Function1<Throwable, Completable> {

    override fun invoke(it: Throwable): Completable {
        val error = loyaltyLoginUseCases.retalixHttpErrorHandler.mapThrowable(it, null)
        return if (error is AppException.RetalixException) Completable.complete() else Completable.error(error)
    }

}
