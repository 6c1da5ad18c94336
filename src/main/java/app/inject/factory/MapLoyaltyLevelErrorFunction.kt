/*
 * Maps errors from setting a loyalty level to a failing Completable, rewrapping only the
 * marketingCommunicationBlocked API reason as LoyaltyLevelException.
 */
package app.inject.factory

import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable

class MapLoyaltyLevelErrorFunction(private val useCase: UpdateLoyaltyLevelUseCase) :
    (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        val error = if (throwable is ApiException) {
            val reasonCode = throwable.reasonCode
            // Any other reason code, and any non-API throwable, is passed on unchanged; the
            // message falls back to empty.
            when (reasonCode) {
                "marketingCommunicationBlocked" -> {
                    AppException.LoyaltyLevelException(throwable.message.orEmpty(), reasonCode)
                }

                else -> throwable
            }
        } else {
            throwable
        }
        return Completable.error(error)
    }
}
