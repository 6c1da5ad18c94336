/*
 * Turns a failure into a message key string. API exceptions are mapped by their reason code, a
 * server generic exception by its HTTP cause and the type of its first error, and everything else
 * to "unknownError".
 */
package a9

import app.address.error.ApiException
import app.address.error.ServerGenericException
import javax.inject.Inject
import retrofit2.HttpException

class ErrorMessageKeyResolver @Inject constructor() {

    fun resolveMessageKey(throwable: Throwable): String {
        return when (throwable) {
            is ApiException -> {
                // Several reason codes share a key; for example, all three third-party service
                // codes give "thirdPartyError". Unlisted codes give "unknownError".
                when (throwable.reasonCode) {
                    "digitalStampsCampaignNotFound" -> "campaignNotFoundError"
                    "digitalStampsCampaignNotActive" -> "campaignNotActiveError"
                    "loyaltyCardIdNotEqualBonusCard",
                    "loyaltyCardNotValidOrNotActive" -> "loyaltyCardInvalidError"
                    "loyaltyAccountIsLocked" -> "loyaltyAccountBusyError"
                    "userNotOptedInForDigitalStampsCampaign" -> "campaignUserNotOptedInError"
                    "clpeServiceError",
                    "clpeUnsuccessfulResponseCode",
                    "clpeNotEnoughPrivilege" -> "thirdPartyError"
                    else -> "unknownError"
                }
            }
            is ServerGenericException -> {
                // A 403 cause whose first error has type AccessDeniedError gives
                // "thirdPartyError", while a 400 cause gives "unknownError" whatever the error
                // type.
                if ((throwable.cause as HttpException).code() != 400 &&
                    throwable.errors.first().type == "AccessDeniedError"
                ) {
                    "thirdPartyError"
                } else {
                    "unknownError"
                }
            }
            else -> {
                "unknownError"
            }
        }
    }
}
