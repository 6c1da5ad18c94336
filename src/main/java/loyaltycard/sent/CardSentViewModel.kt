/*
 * Backs the card-sent screen: on creation it loads the default billing address and publishes it as
 * one formatted line in addressText. It also holds the navigation and analytics data the fragment
 * copies in, and actions that call customer service or track a registration screen. handleError
 * maps card-request failures, by their reason string, to specific dialogs and passes any other
 * error to the unified error handler. The helper function classes in this package read its
 * interactor, navigator and tracker and call back into it.
 */
package loyaltycard.sent

import app.usecase.invoke
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.feature.ibiza.personal.info.R
import cardnavigation.LoyaltyCardNavigator
import app.cart3.SwitchedConsumerFunction
import app.checkout3.ConsumerFunctionAdapter
import javax.inject.Inject
import app.module.LogSink
import loyalty.LoyaltyUseCases
import app.navigation16.LinkNavigation
import accountnavigation.AnalyticsTracker
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardSentViewModel @Inject constructor(
    val logger: LogSink,
    val interactor: LoyaltyUseCases,
    val navigator: LoyaltyCardNavigator,
    val personalInfoNavigator: AnalyticsTracker,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {
    /**
     * Both fields are set by the fragment after construction and are read only when a dialog
     * button is pressed, so the values current at click time are used.
     */
    var linkNavigation: LinkNavigation? = null
    var addToListData: ObneTiaData? = null
    val addressText = MutableLiveData<String>()
    /**
     * The support phone number is fetched on each invocation, not when the view model is created.
     */
    val callCustomerServiceAction: () -> Unit = { navigator.callPhoneNumber(interactor.getSupportPhoneNumberUseCase.execute(null)) }
    val openPersonalInfoAction: () -> Unit = { personalInfoNavigator.trackHomeScreenRegistration() }

    init {
        // Loads the default billing address and shows it as a single line
        val addressSource = interactor.loadDefaultBillingAddressUseCase()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer = addressSource.subscribe(
            SwitchedConsumerFunction(7) { loaded ->
                val address = loaded as Address
                // Produces "street houseNumber, postcode city" from the address's four fields.
                addressText.value =
                    "${address.streetName} ${address.houseNumberName}, ${address.postcode} ${address.city}"
            },
            ConsumerFunctionAdapter(27, ::handleError)
        )
        // Keeping the subscription in the base class's disposables ties its disposal to that
        // container rather than leaving it open.
        disposables.add(observer)
    }

    override fun handleError(throwable: Throwable) {
        // Only RequestCardException is matched by reason; a RequestCardException whose reason
        // matches none of the cases below does nothing, showing no dialog and not reaching
        // unifiedErrorHandler.
        if (throwable is AppException.RequestCardException) {
            when (throwable.reason) {
                "physicalLoyaltyCardRequestIsDisabled" -> {
                    // A cancelable single-button dialog; its positive button tracks navigation
                    // with linkNavigation and addToListData as they stand at click time.
                    navigator.showErrorDialog(
                        R.string.request_loyalty_card_error_physical_request_card_is_disabled_title,
                        R.string.request_loyalty_card_error_physical_request_card_is_disabled_message,
                        R.string.request_loyalty_card_dialog_positive_button_title,
                        isCancelable = true,
                        onPositiveClick = {
                            personalInfoNavigator.trackNavigation(
                                linkNavigation,
                                addToListData
                            )
                        })
                }
                "priroTroCardRequestIsDisabled", "anyLoyaltyCardTypeRequestIsDisabled" -> {
                    // Two disabled-request reasons share this dialog, whose positive button calls
                    // customer service.
                    navigator.showErrorDialog(
                        R.string.request_loyalty_card_error_request_card_is_disabled_title,
                        R.string.request_loyalty_card_error_request_card_is_disabled_message_generic,
                        R.string.request_loyalty_card_dialog_call_customer_service_title,
                        R.string.request_loyalty_card_dialog_negative_button_title,
                        onPositiveClick = callCustomerServiceAction
                    )
                }
                "defaultRetalixException", "abstractRetalixException" -> {
                    // Both Retalix exception reasons share one dialog, again offering a customer
                    // service call.
                    navigator.showErrorDialog(
                        R.string.request_loyalty_card_error_retalix_dialog_title,
                        R.string.request_loyalty_card_error_retalix_message,
                        R.string.request_loyalty_card_dialog_call_customer_service_title,
                        R.string.request_loyalty_card_dialog_negative_button_title,
                        onPositiveClick = callCustomerServiceAction
                    )
                }
                "customerAlreadyNewLoyaltyMember" -> {
                    // For an existing member, the positive button runs openPersonalInfoAction
                    // instead of calling customer service.
                    navigator.showErrorDialog(
                        R.string.request_loyalty_card_already_exists_title_error,
                        R.string.request_loyalty_card_already_exists_message_error,
                        R.string.request_loyalty_card_already_exists_button_error,
                        R.string.request_loyalty_card_dialog_negative_button_title,
                        onPositiveClick = openPersonalInfoAction
                    )
                }
            }
        }
        else {
            // Every error that is not a RequestCardException is handed to the shared unified error
            // handler.
            unifiedErrorHandler.onHandle(throwable)
        }
    }
}
