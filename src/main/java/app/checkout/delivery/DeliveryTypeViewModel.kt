/*
 * Drives the delivery type step of checkout on top of DeliveryTypeBaseViewModel. It loads delivery
 * info for the selected type, then either selects the returned address or asks for a service
 * change first. A loading indicator and performance tracking wrap that request, and every
 * subscription joins disposables. handleError catches a missing billing address and two fast
 * delivery address failures before falling back to the base handler. A saved store and redirects
 * lead back into this flow.
 */
package app.checkout.delivery

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.LoyaltyTrackedEvent
import app.address.error.ApiException
import app.address.error.AppException
import app.address.routing.AddressNavigator
import app.address3.AddressShortInfo
import a9.ErrorListener
import app.module.LogSink
import app.navigation10.Navigator
import app.navigation16.ErrorDialogPresenter
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import navigation.screens.MainNavigator
import tracking2.ParentEvent
import tracking2.TrackingUtils
import javax.inject.Inject

class DeliveryTypeViewModel @Inject constructor(
    orderDetailsInteractor: CheckoutRepository,
    internal val addressNavigation: AddressNavigator,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    alertMessageNavigator: ErrorDialogPresenter,
    fastDeliveryDetailsNavigator: Navigator,
    checkoutNavigator: MainNavigator,
    moreErrorHandler: UnifiedErrorHandler
) : DeliveryTypeBaseViewModel(orderDetailsInteractor, log, unifiedErrorHandler, specificErrorHandler, analyticsTracker,
    alertMessageNavigator, fastDeliveryDetailsNavigator, checkoutNavigator, moreErrorHandler) {

    /**
     * A private copy of the repository for the calls made here; the same instance also goes to the
     * base class.
     */
    private val orderDetailsInteractor: CheckoutRepository = orderDetailsInteractor

    init {
        // postValue applies the title on the main thread some time after construction, not at
        // once.
        headerTitle.postValue(R.string.select_delivery_method)
    }

    override fun handleError(throwable: Throwable) {
        // Some error cases need special handling, see below.
        // Missing billing address: the reaction depends on the free typing flag
        if (throwable is AppException.CheckoutException && throwable.type == 9) {
            // The dialog callback gets the parsed free typing disabled flag.
            val showErrorDialog = ShowErrorDialogLambda(this)
            // The config value under the free typing key is parsed with CopyStringFunction, so any
            // value other than "true" reads as false. The lookup runs on io, and its result
            // arrives on the main thread.
            val freeTypingDisabled = orderDetailsInteractor.orderMapper.execute("feature.address.freetyping.disabled").map(CopyStringFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // A failed lookup is swallowed by IgnoreThrowableFunction, so no dialog shows and the
            // error never reaches the base handler.
            val observer = freeTypingDisabled.subscribe(BooleanCallbackAdapter(showErrorDialog), IgnoreThrowableFunction)
            disposables.add(observer)
            // Returning here keeps the base handler from also handling this error.
            return
        }

        // Checkout specific errors while fast delivery is selected
        if (throwable is ApiException && selectedServiceType.value == 0) {
            // Refresh the cart data after the error
            observeCartUpdates()

            // Both reason codes stop handling here after the cart refresh. Any other ApiException
            // code under type 0 still refreshes the cart and then reaches the base handler.
            if (throwable.reasonCode == "addressIsNotApplicableForDelivery") {
                // The delivery address can't be delivered to
                showAddressNotCoveredDialog()
                return
            } else if (throwable.reasonCode == "deliveryAddressNotFound") {
                // The delivery address was not found: show an error dialog
                alertMessageNavigator.showCustomDialog(
                    title = R.string.fast_delivery_address_not_found_dialog_title,
                    message = R.string.fast_delivery_address_not_found_dialog_message,
                    positiveButtonText = R.string.fast_delivery_address_not_found_dialog_positive_button_title,
                    positiveAction = AddressNotFoundPositiveAction,
                    cancelable = false,
                )
                return
            }
        }
        // Every error not returned above reaches the base handler, including any ApiException
        // while the selected type is not 0.
        super.handleError(throwable)
    }

    /**
     * Loads delivery info for the selected type with the stored slot and slot index, then selects
     * the address it returns.
     */
    override fun showDeliveryTypes() {
        // Falls back to 3 when no service type is selected yet
        val deliveryType = selectedServiceType.value ?: 3
        // subscribeOn puts the request on io, and observeOn delivers the address and any error on
        // the main thread.
        val deliveryInfo = orderDetailsInteractor.getDeliveryInfo(deliveryType, selectedSlot, slotIndex)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Both doOnSubscribe hooks run when the subscription starts: the loading indicator first,
        // then the enter tracking.
        val withLoading = deliveryInfo.doOnSubscribe { _: Disposable -> showLoading() }
        // TrackHttpEnterAction is the callback of this tracked enter event and records the HTTP
        // enter step.
        val withTracking = withLoading.doOnSubscribe { _: Disposable ->
            analyticsTracker.execute(
                ParentEvent("[PERF] Overall: Choose delivery type", "enter_action"), TrackHttpEnterAction(this)
            )
        }
        // doOnEvent hides the loading indicator on success and on error alike, before the
        // subscriber's own handlers run.
        val deliveryAddressSingle = withTracking.doOnEvent { _: Any?, _: Throwable? -> hideLoading() }
        val observer = deliveryAddressSingle.subscribe(
            { deliveryAddress: AddressShortInfo ->
                // Track checkout flow step
                if (selectedServiceType.value == 0) {
                    // This is read when the address arrives, so the event is sent only if type 0
                    // is selected at that moment, which can differ from deliveryType.
                    val trackedEvent = LoyaltyTrackedEvent(8)
                    analyticsTracker.execute(trackedEvent, null)
                }
                // When a service switch is needed, selection waits for confirmation and goes
                // through a SelectDeliveryAddressAction built from the same type and address.
                if (isServiceChangeRequired(deliveryType)) {
                    // Perform the service switch if required
                    confirmServiceChange(SelectDeliveryAddressAction(this, deliveryType, deliveryAddress))
                } else {
                    // The fallback type 3 is passed on here unchanged when nothing was selected.
                    selectDeliveryAddress(deliveryType, deliveryAddress)
                }
            }, HandleErrorReference(this)
        )
        disposables.add(observer)
    }

    /**
     * Starts the HTTP and Overall leave tracking, whose callback sends the Overall leave event,
     * and then publishes the redirect.
     */
    override fun openRedirect(redirect: RedirectionInfo.Redirect) {
        val trackChooseDelivery = TrackChooseDeliveryStopReference(this)
        // Tracking is issued before redirectLiveData is set.
        TrackingUtils.trackAction(
            analyticsTracker, "[PERF] HTTP: Choose delivery type", "[PERF] Overall: Choose delivery type",
            "leave_action", trackChooseDelivery
        )
        // Unlike postValue, setValue takes effect at once, and LiveData needs it to be called on
        // the main thread.
        redirectLiveData.setValue(redirect)
    }

    override fun onFreeTypingToggled(usingFreeTyping: Boolean) {
        // no actions needed
    }

    /**
     * Once the store is saved on the cart, the delivery types load again, so the collect service
     * is chosen with that store. A store that was not saved changes nothing.
     */
    override fun onStoreSelected(result: Boolean) {
        // A false result leaves the current delivery types as they are and loads nothing.
        if (result) showDeliveryTypes()
    }

    /**
     * This callback is handed to trackAction in openRedirect. It sends the Overall leave event
     * with no callback of its own.
     */
    private class TrackChooseDeliveryStopReference(private val viewModel: DeliveryTypeViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.analyticsTracker.execute(ParentEvent("[PERF] Overall: Choose delivery type", "leave_action"), null)
        }
    }

    /**
     * Lets subscribe take this view model's handleError as its error consumer, so the override
     * above runs.
     */
    private class HandleErrorReference(private val viewModel: DeliveryTypeViewModel) : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            viewModel.handleError(p1)
        }
    }
}
