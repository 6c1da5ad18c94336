/*
 * Submits a loyalty card request through the repository and translates its failures. When the
 * Completable fails with an ApiException whose reasonCode is known, the error is replaced by an
 * AppException.RequestCardException that carries a localized title, a localized message and the
 * reason code. Unknown codes and non-API errors pass through unchanged, and success completes
 * exactly as the repository's Completable does.
 */
package app.loyalty.request

import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.my.R
import app.checkout2.UseCase
import app.address.error.ApiException
import app.address.error.AppException
import utils.StringUtils
import javax.inject.Inject
import repository.LoyaltyRepository
import app.platform.StringProvider
import io.reactivex.Completable

class RequestLoyaltyCardUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val stringRepository: StringProvider
) : UseCase<Completable, RequestLoyaltyCardRequest> {
    // Maps known reason codes of the request failure to user-facing errors
    override fun execute(params: RequestLoyaltyCardRequest): Completable =
        loyaltyRepository.requestLoyaltyCard(params).onErrorResumeNext {
            // Completable.error wraps whichever throwable is chosen, so a failure stays a failure
            // and only its type and text change.
            Completable.error(if (it is ApiException) {
                val errorId = it.reasonCode
                // All branches share the same title resource and differ only in message: the three
                // disabled codes, the checksum code and the two limit codes embed the support
                // phone number, built by StringUtils.fillPlaceholder with 'X', the number and its
                // format, into a formatted message, while the two Retalix codes use a plain
                // string. For example, "newCardIdLimitReached" yields a RequestCardException with
                // the reach-limit message and errorId "newCardIdLimitReached".
                when (errorId) {
                    "anyLoyaltyCardTypeRequestIsDisabled",
                    "physicalLoyaltyCardRequestIsDisabled",
                    "priroTroCardRequestIsDisabled" -> AppException.RequestCardException(
                            stringRepository.getString(R.string.request_loyalty_card_error_request_card_is_disabled_title),
                            stringRepository.getFormattedString(R.string.request_loyalty_card_error_request_card_is_disabled_message,
                                StringUtils.fillPlaceholder('X',
                                    stringRepository.getString(R.string.help_and_support_support_phone_number),
                                    stringRepository.getString(R.string.loyalty_link_card_support_phone_number_format))),
                            errorId
                        )
                    "generationOfTheChecksumDigitFails" -> AppException.RequestCardException(
                        stringRepository.getString(R.string.request_loyalty_card_error_request_card_is_disabled_title),
                        stringRepository.getFormattedString(R.string.request_loyalty_card_error_creating_account_message,
                            StringUtils.fillPlaceholder('X',
                                stringRepository.getString(R.string.help_and_support_support_phone_number),
                                stringRepository.getString(R.string.loyalty_link_card_support_phone_number_format))),
                        errorId
                    )
                    "requestedCardIdLimitReached",
                    "newCardIdLimitReached" -> AppException.RequestCardException(
                        stringRepository.getString(R.string.request_loyalty_card_error_request_card_is_disabled_title),
                        stringRepository.getFormattedString(R.string.request_loyalty_card_error_reach_limit_requests_message,
                            StringUtils.fillPlaceholder('X',
                                stringRepository.getString(R.string.help_and_support_support_phone_number),
                                stringRepository.getString(R.string.loyalty_link_card_support_phone_number_format))),
                        errorId
                    )
                    "abstractRetalixException",
                    "defaultRetalixException" -> AppException.RequestCardException(
                        stringRepository.getString(R.string.request_loyalty_card_error_request_card_is_disabled_title),
                        stringRepository.getString(R.string.request_loyalty_card_error_retalix_message),
                        errorId
                    )
                    else -> it
                }
            } else
                it)
        }
}
