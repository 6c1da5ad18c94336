/*
 * Drives the checkout delivery-service screen: on creation it subscribes to the initial page, the
 * dispatch flag and the selected delivery type, and setMode turns a chosen mode into a tracking
 * event plus either navigation or a fast-delivery check. A true check leads through
 * ServiceChangeHandler to loadTimeSlots, which ends in navigateToCurrentPage using the page
 * recorded at startup. Every chain runs on the io scheduler, delivers on the main thread and is
 * added to disposables, and its failures funnel into handleError, which acts only on
 * DeliveryServiceException.
 */
package app.usp

import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.AppException
import common.CommonUtils
import app.delivery.nav.DeliveryNavigation
import app.delivery.options.CollectClickedAction
import app.delivery.options.FastDeliveryClickedAction
import app.delivery.options.NextDayDeliveryClickedAction
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.binding.combine.OptionalValue
import io.reactivex.Flowable
import io.reactivex.Single
import app.timeslots.DeliveryTypeMapper
import app.cart5.FastDeliveryCheckout
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class UspViewModel @Inject constructor(
        log: LogSink,
        val uspNavigation: DeliveryNavigation,
        val timeSlotBookingInteractor: FastDeliveryCheckout,
        val alertMessageNavigator: ErrorDialogPresenter,
        override var errorHandler: UnifiedErrorHandler,
        val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /**
     * Starts with no value; ServiceChangeHandler reads it to choose between loading at once and
     * showing the confirm dialog.
     */
    val deliveryType = MutableLiveData<Int>()
    /**
     * Both modes start at 3; setMode copies currentMode into previousMode before each change, so a
     * first setMode(2) leaves previousMode at 3.
     */
    val currentMode = MutableLiveData<Int>(3)
    val previousMode = MutableLiveData<Int>(3)

    /**
     * Page to return to after time slots load; stays "home" unless the initial lookup yields a
     * non-empty name.
     */
    var currentPage = "home"
    /**
     * Passed as fromUspScreen to every delivery-options navigation here and read by
     * UspClickListener to pick back versus return.
     */
    var hasPendingChange: Boolean = false

    init {
        // Receives the interactor's flag; nothing reads it afterwards.
        val itemscustomMode = MutableLiveData<Boolean>()

        // The cast assumes the use case yields a Single of String; the page name goes to
        // PageUpdateHandler.
        disposables.add((timeSlotBookingInteractor.getInitialFastDeliveryScreen.execute(null) as Single<String>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageUpdateHandler(this), PageUpdateErrorHandler(this)))
        disposables.add(timeSlotBookingInteractor.observeDispatchEmptyType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetValueReference(itemscustomMode), DispatchEmptyTypeErrorHandler(this)))
        // Optional delivery types are mapped to a nullable Int before DeliveryTypeHandler stores
        // them in deliveryType.
        disposables.add((timeSlotBookingInteractor.observeSelectedDeliveryTypeUseCase.execute(null) as Flowable<OptionalValue<Int>>)
                .map(DeliveryTypeMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeliveryTypeHandler(this), DeliveryTypeErrorHandler(this)))
    }

    fun setMode(mode: Int) {
        // Copy first, so previousMode gets the old value before currentMode changes.
        previousMode.value = currentMode.value
        currentMode.value = mode

        // Modes 0 to 2 each send their own click event marked as from checkout; any other mode
        // only logs an error with the class name, yet still navigates below.
        when (mode) {
            0 -> analyticsTracker.execute(FastDeliveryClickedAction(isFromCheckout = true), null)
            1 -> analyticsTracker.execute(NextDayDeliveryClickedAction(isFromCheckout = true), null)
            2 -> analyticsTracker.execute(CollectClickedAction(isFromCheckout = true), null)
            else -> log.e(CommonUtils.getSimpleClassName(this))
        }

        // Modes other than 0 navigate at once; mode 0 first asks the interactor whether the fast
        // delivery service applies.
        if (mode != 0) {
            uspNavigation.navigateToDeliveryOptions(mode, fromUspScreen = hasPendingChange)
        } else {
            // firstOrError takes one value, or errors if the stream ends empty; loading shows on
            // subscribe and hides on success or error before ServiceChangeHandler or handleError
            // runs.
            disposables.add(timeSlotBookingInteractor.observeFastDeliveryServiceUseCase.execute(null).firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowLoadingCallback(this))
                    .doOnEvent(HideLoadingCallback(this))
                    .subscribe(ServiceChangeHandler(this), ServiceChangeErrorHandler(this)))
        }
    }

    /**
     * Any throwable that is not a DeliveryServiceException is dropped without action; for a match,
     * the defaults reset starts and its failures come back through this method.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.DeliveryServiceException) {
            val cause = throwable.cause
            // Reset the checkout defaults in the background, then report the wrapped error.
            disposables.add(timeSlotBookingInteractor.checkoutDefaultsHelper.observeCheckoutDefaults()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, CheckoutDefaultsErrorHandler(this)))
            // The branch follows the wrapped cause; a null cause matches no type check and falls
            // to the last branch, which then reports the wrapper itself.
            when (cause) {
                is AppException.FastDeliveryException -> {
                    // Type 0 gets a non-cancelable dialog whose button opens delivery options with
                    // mode 0; other types go to the shared error handler.
                    if (cause.type == 0) {
                        alertMessageNavigator.showCustomDialog(R.string.fast_delivery_timeslots_no_available_title, R.string.fast_delivery_timeslots_no_available_message, R.string.fast_delivery_timeslots_no_available_done_button_title,
                                positiveAction = OpenServiceSelectionFallbackAction(this), cancelable = false)
                    } else {
                        errorHandler.onHandle(cause)
                    }
                }
                is AppException.CheckoutException -> when (cause.type) {
                    // Type 5 goes straight to delivery options with mode 0, with no dialog.
                    5 -> uspNavigation.navigateToDeliveryOptions(0, fromUspScreen = hasPendingChange)
                    8 -> {
                        alertMessageNavigator.showCustomDialog(R.string.time_slot_selection_user_journey_error_title, R.string.time_slot_selection_user_journey_error_message, R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                                positiveAction = OpenServiceSelectionAction(this), cancelable = false)
                    }
                    // These five types are all reported as the same ApiException(200) rather than
                    // the original cause; unlisted types report the cause.
                    4, 3, 10, 11, 12 -> {
                        val error = ApiException(200)
                        errorHandler.onHandle(error)
                    }
                    else -> errorHandler.onHandle(cause)
                }
                is ApiException -> {
                    // Three reason codes navigate to delivery options with mode 0 and pass the
                    // code along; "unknownIdentifier" shows a non-cancelable dialog with no
                    // positive action; anything else is reported.
                    when (cause.reasonCode) {
                        "storeNotFound" -> uspNavigation.navigateToDeliveryOptions(0, "storeNotFound", hasPendingChange)
                        "addressIsNotApplicableForDelivery" -> uspNavigation.navigateToDeliveryOptions(0, "addressIsNotApplicableForDelivery", hasPendingChange)
                        "deliveryAddressNotFound" -> uspNavigation.navigateToDeliveryOptions(0, "deliveryAddressNotFound", hasPendingChange)
                        "unknownIdentifier" -> alertMessageNavigator.showCustomDialog(
                                R.string.time_slot_reservation_unknown_delivery_type_error_dialog_title,
                                R.string.time_slot_reservation_unknown_delivery_type_error_dialog_message,
                                R.string.application_error_dialog_positive_button_title, cancelable = false)
                        else -> errorHandler.onHandle(cause)
                    }
                }
                else -> errorHandler.onHandle(cause ?: throwable)
            }
        }
    }

    /**
     * Maps the page stored by PageUpdateHandler to a destination; for example the default "home"
     * matches no case and opens the shop without a title, while "cart" returns with data true.
     */
    fun navigateToCurrentPage() {
        when (currentPage) {
            "more" -> uspNavigation.openMore()
            "shop" -> uspNavigation.openShop()
            "order_summary", "product-details", "cart", "product-listing" -> uspNavigation.returnWithData(true)
            else -> uspNavigation.openShopWithoutTitle()
        }
    }

    companion object {
        /**
         * Takes the view model explicitly, as LoadTimeSlotsAction and ServiceChangeHandler call it
         * from outside an instance.
         */
        fun loadTimeSlots(viewModel: UspViewModel) {
            viewModel.apply {
                // The fast delivery screen source runs before the time slots source;
                // navigateToCurrentPage runs only after both complete, and loading hides on
                // completion and on error alike.
                disposables.add(timeSlotBookingInteractor.observeTimeSlots()
                        .startWith(timeSlotBookingInteractor.observeFastDeliveryScreen())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(ShowLoadingOnSubscribe(this))
                        .doOnEvent(HideLoadingOnError(this))
                        .subscribe({ navigateToCurrentPage() }, TimeSlotsErrorHandler(this)))
            }
        }
    }
}
