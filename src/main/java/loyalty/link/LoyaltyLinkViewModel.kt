/*
 * Drives the loyalty card linking form. On construction it fetches card-number validation rules
 * and an attempts value on the IO scheduler, then merges them into the shared form state holder on
 * the main thread. validateLoyaltyCardNumber runs field validation the same way and writes any
 * returned error into the card number's field error LiveData. handleError turns failures into UI
 * feedback: a snackbar text through errorMessage, a navigator dialog, or a field error, chosen by
 * exception type and reason. In both flows the observer is subscribed first and then added to the
 * inherited disposables.
 */
package loyalty.link

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.cart3.SwitchedBiConsumer
import app.homepage.MultiActionRunnable
import app.household.navigation.HouseholdDialogView
import app.legal.page.LegalPagePresenter
import app.loyalty.household.LinkNewCardViewModel
import app.loyalty.onboarding.FunctionAdapter
import app.module.LogSink
import io.reactivex.internal.observers.ConsumerSingleObserver as ConsumerObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.StringUtils
import be.dralera.feature.ibiza.viewhousehold.R
import cart.factory.ListUtils
import javax.inject.Inject
import loyaltycard.LoyaltyCardFieldValidationProvider
import loyaltycard.LoyaltyCardFormState
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver as CallbackMaybeObserver
import validation.fields.InvalidField

/**
 * The properties are public; the callback classes in this package read analyticsTracker, navigator
 * and linkSucceeded and call handleError on the instance.
 */
class LoyaltyLinkViewModel @Inject constructor(
    val holder: LoyaltyCardFormState,
    val validator: LoyaltyCardFieldValidationProvider,
    override val navigator: HouseholdDialogView,
    val interactor: LinkNewCardViewModel,
    logger: LogSink,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : LegalPagePresenter(
        navigator,
        interactor,
        logger,
    ) {
    /**
     * These are LiveData for the view. linkSucceeded is also written from outside this class by
     * ConfirmSuccessFlagSetter and ResultFlagResetter.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    val linkSucceeded: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Loads the card number validation rules and the maximum number of link attempts
        val rules = interactor.getRulesUseCase
            .execute(ListUtils.listOf(LOYALTY_CARD_NUMBER_EXACT_LENGTH_RULES, LOYALTY_CARD_NUMBER_PATTERN, "link.loyalty.card.maximum.attempts.number"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CallbackWrapper(1) { linkSucceeded.postValue(true) })
            .doOnEvent(SwitchedBiConsumer({ _, _ ->
                linkSucceeded.postValue(false)
            }, 20))
        // On success the whole key-to-value map is merged into fieldStates, and putAll overwrites
        // any entry with the same key. Errors go to handleError.
        val observer = ConsumerObserver(FunctionAdapter(3) { map: Map<String, String> ->
            holder.fieldStates.putAll(map)
            // A missing key leaves maxLength null, while a non-numeric value makes toInt throw
            // NumberFormatException.
            holder.maxLength = map["link.loyalty.card.maximum.attempts.number"]?.toInt()
        }, FunctionAdapter(2, ::handleError))
        // Subscribing first is what activates the observer, which is itself the Disposable stored
        // next.
        rules.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Validates the entered loyalty card number and shows the resulting field error.
     */
    fun validateLoyaltyCardNumber(s: String) {
        // validateField yields a Maybe: an emitted InvalidField reaches the first callback, an
        // error reaches handleError, and an empty completion runs the MultiActionRunnable.
        val validation = validator.validateField(holder, "loyaltyCardNumber")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = CallbackMaybeObserver(
            FunctionAdapter(18) { field: InvalidField ->
                holder.fieldError("loyaltyCardNumber").setValue(field.errorMessage)
                loading.setValue(false)
            },
            FunctionAdapter(4, ::handleError),
            MultiActionRunnable(22, this, "loyaltyCardNumber"),
        )
        validation.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Reached from both subscriptions in this class and from ErrorRefOnTrigger. The postValue
     * calls below can be made from any thread.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.MaxLinkAttemptsException) {
            errorMessage.postValue(validator.fieldValidationFactory.stringRepository.getString(R.string.loyalty_link_card_reach_max_attempts_snackbar_text))
        } else if (throwable is AppException.RequestCardException) {
            // If the reason is null or unlisted, nothing is shown. The first three reasons open a
            // dialog whose positive button resolves the support phone number and passes it to
            // showErrorMessage. The last two set the card number field error instead.
            throwable.reason?.let { message ->
                when (message) {
                    "loyaltyCardAlreadyInUse" ->
                        navigator.showErrorDialog(
                            message = R.string.ibiza_loyalty_link_card_card_in_use_error_dialog_body,
                            title = R.string.ibiza_loyalty_link_card_card_in_use_error_dialog_title,
                            positiveButtonTitle = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeButtonTitle = R.string.loyalty_link_card_cancel_dialog_button,
                            onPositiveClick = {
                                navigator.showErrorMessage(StringUtils.resolve(interactor.getSupportPhoneNumberUseCase) as String)
                            },
                        )

                    "physicalLoyaltyCardRequestIsDisabled" ->
                        navigator.showErrorDialog(
                            message = R.string.ibiza_loyalty_link_card_card_in_use_error_dialog_body,
                            title = R.string.ibiza_loyalty_link_card_card_in_use_error_dialog_title,
                            positiveButtonTitle = R.string.request_loyalty_card_dialog_call_customer_service_title,
                            negativeButtonTitle = R.string.request_loyalty_card_dialog_negative_button_title,
                            onPositiveClick = {
                                navigator.showErrorMessage(StringUtils.resolve(interactor.getSupportPhoneNumberUseCase) as String)
                            },
                        )

                    "inactiveLoyaltyCard" ->
                        navigator.showErrorDialog(
                            message = R.string.loyalty_transfer_points_card_inactive_error_dialog_body,
                            title = R.string.ibiza_loyalty_link_card_card_in_use_error_dialog_title,
                            positiveButtonTitle = R.string.loyalty_transfer_points_call_service_dialog_button,
                            negativeButtonTitle = R.string.loyalty_transfer_points_cancel_dialog_button,
                            onPositiveClick = {
                                navigator.showErrorMessage(StringUtils.resolve(interactor.getSupportPhoneNumberUseCase) as String)
                            },
                        )

                    "loyaltyCardTypeMismatchError" ->
                        holder.fieldError("loyaltyCardNumber")
                            .postValue(validator.fieldValidationFactory.stringRepository.getString(R.string.ibiza_loyalty_link_card_card_type_mismatch_error))

                    "loyaltyCardFormatNotValid" ->
                        holder.fieldError("loyaltyCardNumber")
                            .postValue(validator.fieldValidationFactory.stringRepository.getString(R.string.loyalty_linking_plus_card_server_invalid_error))

                    else -> {}
                }
            }
        } else {
            // Any other exception type gets a generic dialog with no negative button and a
            // positive click that does nothing.
            navigator.showErrorDialog(
                message = R.string.link_card_common_error_message,
                title = R.string.general_error_loyaltycardinvalid_popup_title,
                positiveButtonTitle = R.string.request_loyalty_card_dialog_call_customer_service_title,
                onPositiveClick = {},
            )
        }
    }

    /**
     * These are the rule keys requested in init; the same strings are the keys of the map merged
     * into fieldStates.
     */
    companion object {
        private const val LOYALTY_CARD_NUMBER_EXACT_LENGTH_RULES = "validation.rule.exactLength.generic.loyaltyCardNumber"
        private const val LOYALTY_CARD_NUMBER_PATTERN = "validation.rule.pattern.generic.loyaltyCardNumber"
    }
}
