/*
 * Requests a digital loyalty card through the repository and maps known API reason codes to a
 * RequestCardException with a localized title and message. Every mapped branch uses the same
 * title. The retalix codes get a fixed message, while the other mapped codes get a message
 * formatted with the support phone number. Errors that are not ApiException, or whose code matches
 * no branch, are passed on unchanged.
 */
package app.loyalty6

import app.address.error.ApiException
import app.address.error.AppException.RequestCardException
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest
import be.dralera.my.R
import io.reactivex.Completable
import javax.inject.Inject
import repository.LoyaltyRepository
import utils.replacePlaceholder

class RequestDigitalCardUseCase @Inject constructor(private val loyaltyRepository: LoyaltyRepository,
                                                                 val stringRepository: StringProvider
): UseCase<Completable, PriroTroCardRequest> {

	override fun execute(params: PriroTroCardRequest): Completable {
		return loyaltyRepository.requestPriroTroCard(params, false)
			.onErrorResumeNext({ error ->
				val exception: Throwable = error
				// Non-ApiException errors give a null code and fall through to the else branch.
				val apiExceptionCode = (exception as? ApiException)?.reasonCode
				// strings are only looked up for the branches that need them
				val title = { stringRepository.getString(R.string.request_loyalty_digital_card_error_request_card_is_disabled_title) }
				// Builds the support number text by passing 'X', the support phone number and its
				// format string to replacePlaceholder.
				val phone = { replacePlaceholder('X',
					stringRepository.getString(R.string.help_and_support_support_phone_number),
					stringRepository.getString(R.string.loyalty_link_card_support_phone_number_format)) }
				// Several reason codes share one branch; for example both limit codes produce the
				// reach-limit message.
				val message: Throwable = when (apiExceptionCode) {
					"generationOfTheChecksumDigitFails" -> { val t = title()
						val m = stringRepository.getFormattedString(R.string.request_loyalty_digital_card_error_creating_account_message, phone())
						RequestCardException(t, m, apiExceptionCode)
					}
					"requestedCardIdLimitReached",
					"newCardIdLimitReached" -> { val t = title()
						val m = stringRepository.getFormattedString(R.string.request_loyalty_digital_card_error_reach_limit_requests_message, phone())
						RequestCardException(t, m, apiExceptionCode)
					}
					"anyLoyaltyCardTypeRequestIsDisabled",
					"physicalLoyaltyCardRequestIsDisabled",
					"priroTroCardRequestIsDisabled" ->  { val t = title()
						val m = stringRepository.getFormattedString(R.string.request_loyalty_digital_card_error_request_card_is_disabled_message, phone())
						RequestCardException(t, m, apiExceptionCode)
					}
					"abstractRetalixException",
					"defaultRetalixException" -> { val t = title()
						// The only mapped branch whose message carries no phone number.
						val m = stringRepository.getString(R.string.request_loyalty_digital_card_error_retalix_message)
						RequestCardException(t, m, apiExceptionCode)
					}
					else -> exception
				}
				// Re-emits the mapped or original error, so the returned Completable still fails
				// for callers.
				Completable.error(message)

			})
	}

}
