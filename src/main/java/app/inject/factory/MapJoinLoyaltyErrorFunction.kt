/*
 * Maps errors from joining loyalty to a Completable that always fails, rewrapping four known API
 * reason codes as LoyaltyLevelException.
 */
package app.inject.factory

import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable

class MapJoinLoyaltyErrorFunction(private val useCase: JoinLoyaltyUseCase) :
    (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        val error = if (throwable is ApiException) {
            val reasonCode = throwable.reasonCode
            // For example, an ApiException with reason gracePeriodExpired becomes
            // LoyaltyLevelException carrying its message (empty if null) and that code; other
            // codes and non-API errors are passed on as they are.
            when (reasonCode) {
                "masterContactNotPresent",
                "marketingCommunicationBlocked",
                "generalSalesforceError",
                "gracePeriodExpired" -> AppException.LoyaltyLevelException(
                    throwable.message
                        .orEmpty(),
                    reasonCode
                )

                else -> throwable
            }
        } else {
            throwable
        }
        // The stream stays failed, because no error is ever turned into completion here.
        return Completable.error(error)
    }
}
