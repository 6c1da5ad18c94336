/*
 * Submits a card validation form to the loyalty repository and turns known backend rejections into
 * dialog-ready errors. execute maps the form to a request and sends it. On failure it replaces an
 * ApiException whose reason code it recognises with a LoyaltyCardValidationException holding a
 * localised title, a body and that code. Every other error reaches the subscriber unchanged.
 */
package app.loyalty7

import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.core.model.dto.loyalty.ValidateLoyalty
import be.dralera.my.R
import extensions.maskPhoneNumber
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import repository.LoyaltyRepository

/**
 * This use case is responsible for submitting card validation form data to the backend.
 */
class ValidateLoyaltyUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val stringRepository: StringProvider,
    internal val mapper: ValidateLoyaltyCardRequestMapper
) : UseCase<Completable, ValidateLoyalty> {

    /**
     * Nothing runs until the Completable is subscribed. Completion means the repository accepted
     * the card, and each error comes from mapping, from the repository, or from the translation
     * below.
     */
    override fun execute(params: ValidateLoyalty): Completable {
        // Mapping inside fromCallable makes a mapper exception an error of the stream, so
        // onErrorResumeNext sees it too, instead of execute throwing it.
        return Single.fromCallable { mapper.map(params) }
                .flatMapCompletable { loyaltyRepository.validateLoyaltyCard(it) }
                .onErrorResumeNext {
                    // Strings are read from the string provider only when an error arrives. Only
                    // four reason codes are translated; an ApiException with any other code, and
                    // any error that is not an ApiException, is emitted as it was.
                    Completable.error(
                        when (it) {
                            is ApiException ->
                                when (val reasonCode = it.reasonCode) {
                                    "invalidLoyaltyCardOwner" -> {
                                        // Owner mismatch: the body is a format string filled with
                                        // the support phone number masked by maskPhoneNumber,
                                        // using the mask character and number format strings. The
                                        // mask character string must be exactly one character, or
                                        // single() throws here.
                                        AppException.LoyaltyCardValidationException(
                                            title = stringRepository.getString(R.string.loyalty_card_validation_invalid_card_owner_error_dialog_title),
                                            body = stringRepository.getFormattedString(
                                                R.string.loyalty_card_validation_invalid_card_owner_error_dialog_body,
                                                maskPhoneNumber(
                                                    stringRepository.getString(R.string.loyalty_card_validation_mask_char).single(),
                                                    stringRepository.getString(R.string.help_and_support_support_phone_number),
                                                    stringRepository.getString(R.string.loyalty_card_validation_support_phone_number_format)
                                                )
                                            ),
                                            errorCode = reasonCode
                                        )
                                    }
                                    "loyaltyCardAlreadyInUse" -> {
                                        // Card already in use: title and body are plain strings,
                                        // with no support number.
                                        AppException.LoyaltyCardValidationException(
                                            title = stringRepository.getString(R.string.loyalty_card_validation_loyalty_cart_already_in_use_error_dialog_title),
                                            body = stringRepository.getString(R.string.loyalty_card_validation_loyalty_cart_already_in_use_error_dialog_body),
                                            errorCode = reasonCode
                                        )
                                    }
                                    "inactiveLoyaltyCard" -> {
                                        // Inactive card: like the in-use case, plain title and
                                        // body strings.
                                        AppException.LoyaltyCardValidationException(
                                            title = stringRepository.getString(R.string.loyalty_card_validation_inactive_loyalty_card_error_dialog_title),
                                            body = stringRepository.getString(R.string.loyalty_card_validation_inactive_loyalty_card_error_dialog_body),
                                            errorCode = reasonCode
                                        )
                                    }
                                    "abstractRetalixException" -> {
                                        // Same masked support number body as the owner case, but
                                        // with the abstractRetalixException title and body
                                        // strings.
                                        AppException.LoyaltyCardValidationException(
                                            title = stringRepository.getString(R.string.loyalty_card_validation_abstract_retalix_exception_error_dialog_title),
                                            body = stringRepository.getFormattedString(
                                                R.string.loyalty_card_validation_abstract_retalix_exception_error_dialog_body,
                                                maskPhoneNumber(
                                                    stringRepository.getString(R.string.loyalty_card_validation_mask_char).single(),
                                                    stringRepository.getString(R.string.help_and_support_support_phone_number),
                                                    stringRepository.getString(R.string.loyalty_card_validation_support_phone_number_format)
                                                )
                                            ),
                                            errorCode = reasonCode
                                        )
                                    }
                                    else -> it
                                }
                            else -> it
                        }
                    )
                }
    }
}
