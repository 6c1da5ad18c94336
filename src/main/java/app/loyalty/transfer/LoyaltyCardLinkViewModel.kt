/*
 * Concrete link-card view model: it turns failures into field errors, a snackbar message, confirm
 * dialogs or the shared error handler, and it resets the form when the flow is left. It passes the
 * same form state to the base class and also returns it from getHolder, so both use one object.
 */
package app.loyalty.transfer

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.module.LogSink
import app.navigation20.Navigator
import loyaltycard.LoyaltyCardFormState
import loyaltycard.LoyaltyCardFieldValidationProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.viewhousehold.R
import be.dralera.feature.ibiza.personal.info.R as PersonalInfoR
import loyalty2.LoyaltyLinkingInteractor
import validation.fields.InvalidField
import javax.inject.Inject

class LoyaltyCardLinkViewModel @Inject constructor(
    val linkHolder: LoyaltyCardFormState,
    val linkValidator: LoyaltyCardFieldValidationProvider,
    errorHandler: UnifiedErrorHandler,
    val linkNavigator: Navigator,
    val linkInteractor: LoyaltyLinkingInteractor,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink
) :
    LinkCardViewModel(
        linkHolder,
        linkValidator,
        linkNavigator,
        linkInteractor,
        log
    ) {

    /**
     * Overrides the base property with the injected handler; the fallback branch of handleError
     * calls it.
     */
    override var errorHandler: UnifiedErrorHandler = errorHandler

    override fun handleError(throwable: Throwable) {
        // Values are posted rather than set, so this works from any thread; observers see them
        // after a main-thread dispatch.
        if (throwable is AppException.ClientValidationException) {
            // Each invalid field puts its message on the error of its own field type.
            throwable.invalidFields.forEach { invalidField: InvalidField ->
                linkHolder.fieldError(invalidField.fieldType).postValue(invalidField.errorMessage)
            }
        } else if (throwable is AppException.MaxLinkAttemptsException) {
            // Goes to errorMessage, which the fragment shows as a message rather than as a field
            // error.
            errorMessage.postValue(linkValidator.fieldValidationFactory.stringRepository
                .getString(R.string.loyalty_link_card_reach_max_attempts_snackbar_text))
        } else if (throwable is AppException.LinkCardException) {
            // Chosen by exact reason string. The two server failures and card-in-use open dialogs
            // whose call button dials support through navigateToCallApp. Type mismatch and bad
            // format mark the card number field. Any other reason shows a generic dialog whose
            // button does nothing.
            when (throwable.reason) {
                "abstractRetalixException",
                "defaultRetalixException" -> {
                    linkNavigator.showConfirmDialog(
                        PersonalInfoR.string.loyalty_link_card_something_went_wrong_error_dialog_body,
                        PersonalInfoR.string.loyalty_link_card_contact_service_error_dialog_title,
                        PersonalInfoR.string.loyalty_link_card_call_service_dialog_button,
                        PersonalInfoR.string.loyalty_link_card_cancel_dialog_button, true
                    ) { navigateToCallApp() }
                }

                "loyaltyCardAlreadyInUse" -> linkNavigator
                    .showConfirmDialog(
                        PersonalInfoR.string.ibiza_loyalty_link_card_card_in_use_error_dialog_body,
                        PersonalInfoR.string.ibiza_loyalty_link_card_card_in_use_error_dialog_title,
                        PersonalInfoR.string.loyalty_link_card_call_service_dialog_button,
                        PersonalInfoR.string.loyalty_link_card_cancel_dialog_button, true
                    ) { navigateToCallApp() }

                "loyaltyCardTypeMismatchError" -> {
                    linkHolder
                        .fieldError("loyaltyCardNumber")
                        .postValue(
                            linkValidator.fieldValidationFactory
                                .stringRepository
                                .getString(R.string.ibiza_loyalty_link_card_card_type_mismatch_error)
                        )
                }

                "loyaltyCardFormatNotValid" -> {
                    run {
                        linkHolder
                            .fieldError("loyaltyCardNumber")
                            .postValue(
                                linkValidator.fieldValidationFactory
                                    .stringRepository
                                    .getString(R.string.loyalty_linking_plus_card_server_invalid_error)
                            )
                    }
                }

                else -> linkNavigator.showConfirmDialog(
                    PersonalInfoR.string.error_dialog_client_validation_exception_body,
                    PersonalInfoR.string.error_dialog_client_validation_exception_title,
                    PersonalInfoR.string.application_error_dialog_positive_button_title
                ) {}
            }
        } else {
            // Anything that is not one of these three exception types goes to the injected
            // handler.
            errorHandler.onHandle(throwable)
        }
    }

    override fun getHolder(): LoyaltyCardFormState {
        return linkHolder
    }

    /**
     * Called on back press and after a successful validation; it uses setValue, so it must run on
     * the main thread.
     */
    fun resetState() {
        errorMessage.value = null
        // Drops the limit that MaxAttemptsSync copies in from maxAttempts.
        linkHolder.maxLength = null
        isLoading.value = false
        linkHolder.clearFields()
        // Clearing the number after clearFields also makes buttonEnabled false.
        linkHolder.loyaltyCardNumber.valueLiveData.value = null
    }
}
