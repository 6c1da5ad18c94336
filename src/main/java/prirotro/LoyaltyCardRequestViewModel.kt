/*
 * Drives the loyalty card request screen: on creation it loads a feature rule together with the
 * newsletter views configuration, and it validates the privacy policy field when text is
 * submitted. Results are pushed into LiveData fields that the screen observes, and every
 * subscription is added to the inherited disposables. handleError sorts failures by type: known
 * API and card request reasons open dialogs offering to call customer service or return to the
 * loyalty root, client validation failures fill the privacy policy message, and unmatched
 * exception types go to unifiedErrorHandler.
 */
package prirotro

import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import listitem.ListItem2
import app.textinput.TextInputCallback
import app.module.LogSink
import navigation.strategy.NavigationStrategy
import app.loyalty.navigation.LoyaltyNavigator
import app.performance.trace.PerformanceTracer
import ui.state.UIState as UiState
import validation.fields.InvalidField

/**
 * Collaborators are public properties because the function classes in this package, such as
 * PageUrlOpener and LoyaltyCardAnalyticsAction, reach them through the view model they wrap.
 */
class LoyaltyCardRequestViewModel @Inject constructor(
    val interactor: DigitalCardUseCases,
    val loyaltyNavigator: LoyaltyNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val alertMessageNavigator: ErrorDialogPresenter,
    val performanceMonitor: PerformanceTracer
) : BaseViewModel(log), TextInputCallback {

    // Set from the screen's arguments; without one, the empty strategy leads to the plain loyalty
    // card screen after a request.
    var navigationType: NavigationStrategy = NavigationStrategy("", "")
    var isRequestPending: Boolean = false

    val cardRequestState: MutableLiveData<UiState<ListItem2>> =
        MutableLiveData()

    /**
     * Starts false in init, and its current value is what the privacy policy validator checks on
     * submit.
     */
    val privacyPolicyAccepted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the privacy policy error message, where null means no error; it is set by
     * onTextSubmitted and by client validation failures, and cleared by OnLoadingStartedAction.
     */
    val privacyPolicyText: MutableLiveData<String> = MutableLiveData()
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Dials the customer service number.
     */
    val onCallCustomerService =
        { -> loyaltyNavigator.openDialer(interactor.getSupportPhoneNumberUseCase.execute(null)) }
    /**
     * Serves as the positive action of the card already in use dialog, so that dialog always leads
     * back to the loyalty root.
     */
    val onDismiss = { -> loyaltyNavigator.openLoyaltyRoot() }

    /**
     * Maps a submitted field key to the LiveData showing its message; only privacy_policy has an
     * entry, so other keys update nothing.
     */
    val liveDataByKey: Map<String, MutableLiveData<String>> =
        mapOf("privacy_policy" to privacyPolicyText)

    /**
     * Both sources run on the io scheduler, and only when both succeed does BurnConfigsCombiner
     * merge them. A failure in either one fails the zip and reaches ErrorHandlerBinder. The second
     * source resolves the configuration, passes it to getSelroRelUseCase and maps the outcome
     * through SelroRelMapper. All callbacks run on the main thread.
     */
    init {
        // Gives the checkbox a defined value before any submit reads it.
        privacyPolicyAccepted.value = false

        // Combines the digital card feature rule with the newsletter views configuration.
        disposables.add(
            Single.zip(
                interactor.getRulesUseCase.execute(listOf("feature.loyalty.digital.card")),
                interactor.loadConfigurationUseCase.execute("mobile.appx.newsletters.loyalty.views")
                    .flatMap(interactor.getSelroRelUseCase::execute)
                    .map { SelroRelMapper(interactor)(it) as List<*> },
                BurnConfigsCombiner()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RequestSuccessHandler(this)::invoke)
                .doOnError(RequestErrorLogger(this)::invoke)
                .doOnEvent(ErrorIgnoringHandler(this)::invoke)
                .doOnSuccess(EmitEventLambda(this)::invoke)
                .subscribe(ContentLoadedHandler(this)::invoke, ErrorHandlerBinder(this)::invoke)
        )
    }

    /**
     * Only privacy_policy has a validator. Any other key gets an empty Maybe that completes at
     * once, and because liveDataByKey has no entry for that key, nothing changes.
     */
    override fun onTextSubmitted(fieldKey: String) {
        val validation: Maybe<InvalidField> = if (fieldKey == "privacy_policy") {
            // An emitted InvalidField puts its errorMessage into the field's LiveData, and
            // completion without a value clears it.
            interactor.privacyPolicyValidator.execute(privacyPolicyAccepted.value)
        } else {
            Maybe.empty()
        }
        // Validation failures are routed to handleError, the same path the initial load uses.
        disposables.add(
            validation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // A valid field clears its error message.
                .doOnComplete { liveDataByKey[fieldKey]?.value = null }
                .subscribe(
                    { invalidField -> liveDataByKey[fieldKey]?.value = invalidField.errorMessage },
                    this::handleError
                )
        )
    }

    /**
     * Example: an ApiException whose reasonCode is loyaltyCardAlreadyInUse shows the already
     * exists dialog, whose button returns to the loyalty root. An ApiException with any other
     * reasonCode is passed to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                // Other ApiException reason codes go to unifiedErrorHandler.
                if (throwable.reasonCode == "loyaltyCardAlreadyInUse") {
                    alertMessageNavigator.showAlertDialog(
                        R.string.request_loyalty_digital_card_already_exists_title_error,
                        R.string.request_loyalty_digital_card_already_exists_message_error,
                        R.string.request_loyalty_digital_card_already_exists_button_error,
                        onPositiveClicked = onDismiss
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }

            is AppException.ClientValidationException -> {
                // Only entries whose fieldType is privacy_policy are shown. postValue lets this
                // run off the main thread, and if several entries match, the last posted message
                // wins.
                throwable.invalidFields.forEach {
                    if (it.fieldType == "privacy_policy") {
                        privacyPolicyText.postValue(it.errorMessage)
                    }
                }
            }

            is AppException.RequestCardException -> when ((throwable as AppException.RequestCardException).reason) {
                "defaultRetalixException",
                "abstractRetalixException",
                "generationOfTheChecksumDigitFails",
                "requestedCardIdLimitReached",
                "newCardIdLimitReached",
                "priroTroCardRequestIsDisabled",
                "physicalLoyaltyCardRequestIsDisabled",
                "anyLoyaltyCardTypeRequestIsDisabled" -> {
                    // These reasons show the exception's own title and message, with a customer
                    // service button that dials the support number through onCallCustomerService.
                    alertMessageNavigator.showAlert(
                        throwable.title,
                        throwable.message,
                        R.string.request_loyalty_digital_card_dialog_call_customer_service_title,
                        R.string.request_loyalty_digital_card_dialog_negative_button_title,
                        onCallCustomerService
                    )
                }

                "loyaltyCardAlreadyInUse" -> {
                    // Shows the same dialog as the ApiException case with this reason. A reason
                    // found in neither list matches no branch, so no dialog is shown and
                    // unifiedErrorHandler is not called.
                    alertMessageNavigator.showAlertDialog(
                        R.string.request_loyalty_digital_card_already_exists_title_error,
                        R.string.request_loyalty_digital_card_already_exists_message_error,
                        R.string.request_loyalty_digital_card_already_exists_button_error,
                        onPositiveClicked = onDismiss
                    )
                }
            }

            else -> {
                // Exception types not matched above get the generic handling.
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }
}
