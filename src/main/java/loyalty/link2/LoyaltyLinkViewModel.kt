/*
 * Backs a loyalty card linking form, keeping the card number, privacy consent and per-field error
 * messages in LiveData. It loads rules and configuration when constructed, validates single fields
 * on demand and turns failures into field messages, dialogs or a snackbar. The construction chain
 * requests rules and a configuration array, feeds that array into a second request, zips both
 * results and delivers them on the main thread. Side effects along the way are handled by small
 * function objects that each receive this view model. validateField and handleError find a field's
 * error LiveData by the same field-type strings, and each subscription is added to the inherited
 * disposables.
 */
package loyalty.link2

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.di.providers.TaskRunnable
import app.loyalty.navigation.LoyaltyNavigator
import app.loyalty14.LoyaltyValidation
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe
import app.checkout2.FieldValidator
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import navigation.strategy.NavigationStrategy
import listitem.ListItem2
import ui.state.UIState as UiState
import utils.StringUtils
import validation.fields.InvalidField

open class LoyaltyLinkViewModel(
    internal val loyaltyNavigator: LoyaltyNavigator,
    @JvmField internal val interactor: LoyaltyLinkUseCases,
    private val stringRepository: StringProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val alertMessageNavigator: ErrorDialogPresenter,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler
) : BaseViewModel(log) {

    /**
     * Not set here; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationStrategy: NavigationStrategy

    @JvmField internal val cardNumber = MutableLiveData<String>()

    /**
     * Set to false in init, so the privacy validator sees false, not null, before any other value
     * is set.
     */
    @JvmField internal val privacyPolicyAccepted = MutableLiveData<Boolean>()

    @JvmField internal val errorCode = MutableLiveData<Int>()

    @JvmField internal val cardNumberError = MutableLiveData<String>()

    @JvmField internal val privacyPolicyError = MutableLiveData<String>()

    /**
     * Holds a string resource id, not text, and is posted when the maximum number of link attempts
     * is reached.
     */
    internal val snackbarMessage = MutableLiveData<Int>()

    @JvmField internal val linkResult = MutableLiveData<UiState<ListItem2>>()

    @JvmField internal val validationMessages = ArrayList<String>()

    /**
     * Keys must match the fieldType strings passed to validateField. Any other key yields null,
     * and no message is shown.
     */
    internal val fieldErrors = mapOf(
        "loyaltyCardNumber" to cardNumberError,
        "privacy_policy" to privacyPolicyError
    )

    @JvmField internal var cachedCode: Int? = null

    init {
        privacyPolicyAccepted.value = false

        // The rules use case fetches these three rule keys as one batch.
        val names = listOf(
            "validation.rule.exactLength.generic.loyaltyCardNumber",
            "validation.rule.pattern.generic.loyaltyCardNumber",
            "link.loyalty.card.maximum.attempts.number"
        )

        val rulesSingle = interactor.getRulesUseCase.execute(names)

        val selroRelJsonArraySingle = interactor.loadConfigurationUseCase.execute("mobile.appx.newsletters.loyalty.views")

        val selroRelReference = SelroRelExecuteReference(interactor.getSelroRelUseCase)

        // The configuration result feeds the second request, so that request starts only after the
        // configuration succeeds. A failure in either skips the rest and goes to the error
        // consumer.
        val flatMapObservable = selroRelJsonArraySingle.flatMap { selroRelReference(it) as Single<Any> }

        val selroRelSingle = flatMapObservable.map(SelroRelResponseMapper(interactor)::invoke)

        // zip waits for both sources and emits one combined value. If either source fails, the zip
        // fails without waiting for the other.
        val rulesAndCommsObservable = Single.zip(rulesSingle, selroRelSingle, MapAndListCombiner<Any, Any, Any>())

        // Work runs on the io scheduler and results arrive on the main thread. ReloadTrigger runs
        // at subscription time, before any request finishes.
        val resultSingle = rulesAndCommsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ReloadTrigger(this)::invoke)

        val valueHandler = resultSingle.doOnSuccess(LoyaltyLoadedNavigator(this)::invoke)

        // doOnEvent runs after both success and failure, so OnErrorResetHandler sees every
        // outcome.
        val resultObservable = valueHandler.doOnEvent(OnErrorResetHandler(this)::invoke)

        // Success goes to LoyaltyConfigApplier and failure to ErrorHandlerReference. The
        // Disposable is kept so this subscription can be disposed with the others.
        val observer = resultObservable.subscribe(
            LoyaltyConfigApplier(this)::invoke,
            ErrorHandlerReference(this)::invoke
        )
        disposables.add(observer)
    }

    /**
     * Each validator returns a Maybe. An emitted InvalidField means the value failed, and its
     * message is shown on that field; an empty completion runs the TaskRunnable built with 26,
     * this and the field type. For example, fieldType "privacy_policy" runs the privacy validator
     * on privacyPolicyAccepted. An unknown fieldType gets Maybe.empty, so only the completion task
     * runs.
     */
    fun validateField(fieldType: String) {
        val isCardNumber = fieldType == "loyaltyCardNumber"

        val hasDialog = if (isCardNumber) {
            // Only the card number path sets dialogVisibility to true, and postValue delivers it
            // on the main thread later.
            dialogVisibility.postValue(true)
            val cardNumb = cardNumber.value
            (interactor.cardNumberField.value as FieldValidator<String?>).execute(cardNumb)
        }
        else if (fieldType == "privacy_policy") {
            interactor.privacyPolicyValidator.execute(privacyPolicyAccepted.value)
        }
        else {
            Maybe.empty<InvalidField>()
        }

        val co = hasDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(
                TaskRunnable(
                    26,
                    this,
                    fieldType
                )
            )

        // Shows the validation message on the matching field
        val onInvalidField = Consumer<InvalidField> {
            // setValue is allowed here because observeOn delivers on the main thread. An unknown
            // fieldType finds no LiveData, and nothing is set.
            val errorLiveData = fieldErrors.get(fieldType)
            errorLiveData?.setValue(it.errorMessage)
        }

        // Errors go to this class's handleError, so a ClientValidationException fills field
        // messages the same way handleError does for any caller.
        val observer = co.subscribe(onInvalidField, ::handleError)
        disposables.add(observer)
    }

    /**
     * Dispatches on exception type. Client validation fills field messages, a link card failure
     * picks a dialog by its reason, too many attempts posts a snackbar, and anything else goes to
     * unifiedErrorHandler. postValue is used, which works from any thread.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> {
                // Fields of any other type are skipped. If several entries target the same field
                // before the main thread runs, LiveData delivers only the last posted message.
                for (invalidField in throwable.invalidFields) {
                    val fieldType = invalidField.fieldType
                    val errorMessageText = invalidField.errorMessage

                    val isCardNumber = fieldType == "loyaltyCardNumber"

                    if (isCardNumber) {
                        cardNumberError.postValue(errorMessageText)
                    }
                    else if (fieldType == "privacy_policy") {
                        privacyPolicyError.postValue(errorMessageText)
                    }
                }
            }
            is AppException.LinkCardException -> {
                val errCode = throwable.reason
                // Without a reason, no dialog is shown.
                if (errCode == null) {
                    return
                }

                val stringRepository2 = stringRepository

                // Each known reason shows its own dialog. Most pair a try-again positive button
                // with a call-service negative button whose action is a per-reason navigator
                // object. An unrecognised reason shows nothing.
                when (errCode) {
                    "linkingLoyaltyCardIsForbidden" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_contact_service_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_card_linked_another_account_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = LinkForbiddenCallAppNavigator(this),
                            cancelable = true
                        )
                    }

                    "unknownIdentifier" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_try_again_with_another_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_cannot_find_number_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = UnknownCardCallAppNavigator(this),
                            cancelable = true
                        )
                    }

                    "inactiveLoyaltyCard" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_try_again_with_another_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_card_not_active_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = InactiveCardCallAppNavigator(this),
                            cancelable = true
                        )
                    }

                    "cartAlreadyExistsOnContactDetails" -> {
                        // Unlike the others, this dialog's body is the exception's own message,
                        // and its only button is OK, wired to LoyaltyLinkClickHandler.
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_cart_already_exists_on_contact_details_dialog_title),
                            message = throwable.message,
                            positiveButtonText = R.string.loyalty_link_card_found_prospect_dialog_ok_button,
                            positiveAction = LoyaltyLinkClickHandler(this)
                        )
                    }

                    "loyaltyCardAlreadyInUse" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_try_again_with_another_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_card_in_use_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = CardInUseCallAppNavigator(this),
                            cancelable = true
                        )
                    }

                    "incompleteHousehold" -> {
                        // Here calling support is the positive button. StringUtils.fillPlaceholder
                        // builds the shown number from the support number and a format string,
                        // with 'X' as the placeholder character, and getFormattedString inserts it
                        // into the body.
                        val supportPhoneNumber = stringRepository2.getString(R.string.help_and_support_support_phone_number)
                        val supportPhoneNumberFormat = stringRepository2.getString(R.string.loyalty_link_card_support_phone_number_format)
                        val formattedPhoneNumber = StringUtils.fillPlaceholder(
                            'X',
                            supportPhoneNumber,
                            supportPhoneNumberFormat
                        )

                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_contact_service_error_dialog_title),
                            message = stringRepository2.getFormattedString(R.string.loyalty_link_card_contact_service_error_dialog_body, formattedPhoneNumber),
                            positiveButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_cancel_dialog_button,
                            positiveAction = ::navigateToCallApp,
                            cancelable = true
                        )
                    }

                    "abstractRetalixException", "defaultRetalixException" -> {
                        // Both reasons share one generic dialog whose call button runs
                        // navigateToCallApp directly.
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_contact_service_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_something_went_wrong_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = ::navigateToCallApp,
                            cancelable = true
                        )
                    }

                    "cardNotIssuedByDralera" -> {
                        alertMessageNavigator.showCustomDialog(
                            title = stringRepository2.getString(R.string.loyalty_link_card_try_again_with_another_error_dialog_title),
                            message = stringRepository2.getString(R.string.loyalty_link_card_try_again_with_another_error_dialog_body),
                            positiveButtonText = R.string.loyalty_link_card_try_again_dialog_button,
                            negativeButtonText = R.string.loyalty_link_card_call_service_dialog_button,
                            negativeAction = ForeignCardCallAppNavigator(this),
                            cancelable = true
                        )
                    }

                    else -> {
                    }
                }
            }
            is AppException.MaxLinkAttemptsException -> {
                // Posts only the resource id; no dialog is shown for this case.
                snackbarMessage.postValue(R.string.loyalty_link_card_reach_max_attempts_snackbar_text)
            }
            else -> {
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    fun navigateToCallApp() {
        // The as String cast throws if unwrap returns anything other than a String, including
        // null.
        val customerServiceNumber = StringUtils.unwrap(interactor.getSupportPhoneNumberUseCase) as String
        loyaltyNavigator.openDialer(customerServiceNumber)
    }

    open fun onLoyaltyValidated(loyaltyValidation: LoyaltyValidation, loyalty: Loyalty) {
        // Override in child class
    }
}
