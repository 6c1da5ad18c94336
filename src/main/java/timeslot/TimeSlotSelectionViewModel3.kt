/*
 * Drives a time-slot selection screen. It loads slot days and per-day list rows through the
 * interactor, lets the user pick a day and a time, and sends errors and next steps to dialogs and
 * navigators. Loaded rows live in combinedTypeModels, keyed by each day's index, and each change
 * is posted to combinedModelsLiveData as a list of lists. showSlotDays must succeed before the day
 * and time handlers run, because it sets the lateinit map and banner text that they read. Work
 * runs on the io scheduler, results return on the main thread, and every subscription is added to
 * disposables.
 */
package timeslot

import androidx.lifecycle.MutableLiveData

import app.address.error.AppException
import app.cart.facade.CartRepository
import a9.ErrorListener
import app.common.maybeConcatWithSingle
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.timeslot.SlotSelectionListener
import listitem.ListItem2
import app.ui.messages.MessageDisplay
import app.misc.MiscUtils
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.feature.timeslot.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import navigation.screens.MainNavigator
import snackbar.SnackbarMessageViewModel

/**
 * Also acts as the SlotSelectionListener, so list rows report day and time clicks straight back
 * here.
 */
class TimeSlotSelectionViewModel3 @Inject constructor(
    interactor: TimeSlotInteractor,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    alertMessageNavigator: ErrorDialogPresenter,
    checkoutNavigator: MainNavigator,
    timeSlotReservationNavigator: MessageDisplay,
    cartRepository: CartRepository,
    snackbarMessageManager: SnackbarMessageViewModel
    ) : BaseTimeSlotViewModel(interactor, analyticsTracker, logger, unifiedErrorHandler, specificErrorHandler, alertMessageNavigator, checkoutNavigator, snackbarMessageManager), SlotSelectionListener {

    /**
     * Rows shown for each day, keyed by SlotDay.index, with an optional banner row at position 0.
     * It is set only in showSlotDays, so reading it earlier throws.
     */
    lateinit var combinedTypeModels: MutableMap<Int, MutableList<ListItem2>>
    lateinit var bannerMessage: String

    /**
     * Receives the map's values in iteration order, one inner list per day.
     */
    val combinedModelsLiveData: MutableLiveData<List<List<ListItem2>>> = MutableLiveData()

    val interactor8 = interactor
    val reservationNavigator: MessageDisplay = timeSlotReservationNavigator
    val cartRepository: CartRepository = cartRepository

    /**
     * The screen starts without a loading indicator; showSlotDays and onSlotDayClicked turn it on
     * while their requests run.
     */
    init {
        hideLoading()
        isLoading.value = false
    }

    private fun updateBannerForSlot(viewModel: TimeSlotSelectionViewModel3, shouldShow: Boolean) {
        val slotDays = viewModel.slotDays.value
        // indexOf returns -1 when no day is selected or the selected day is missing from the list,
        // which leaves currentSelectedDayId null.
        val currentSelectedDayIndex = slotDays?.indexOf(viewModel.selectedSlotDay.value)
        val currentSelectedDayId = if (currentSelectedDayIndex != null && currentSelectedDayIndex >= 0) viewModel.slotDays.value?.get(currentSelectedDayIndex)?.index else null
        // Falls back to the first available day when the selected day has no index
        val firstAvailableDayId = currentSelectedDayId ?: viewModel.slotDays.value?.firstOrNull { it.available }?.index

        if (firstAvailableDayId != null) {
            val list = viewModel.combinedTypeModels.get(firstAvailableDayId)
            if (shouldShow) {
                // The banner is added only if the first row is not one already, so repeated calls
                // with true never stack banners.
                if (list != null && (list[0] !is MissingItemsBannerTsrjItem)) {
                    list.add(0, MissingItemsBannerTsrjItem(viewModel.bannerMessage))
                }
            } else if (list != null && (list[0] is MissingItemsBannerTsrjItem)) {
                list.removeAt(0)
            }
            if (list != null) {
                viewModel.combinedTypeModels.put(firstAvailableDayId, list)
            }
            // Republishes every day's rows, not just the one that changed.
            viewModel.combinedModelsLiveData.postValue(viewModel.combinedTypeModels.values.toList())
        } else if (viewModel.showFastDeliveryDialog.value == true) {
            // With no day to key on while the fast delivery dialog flag is true, a single empty
            // page is posted so the list clears.
            viewModel.combinedModelsLiveData.postValue(listOf(emptyList()))
        }
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.CheckoutException) {
            val type = throwable.type
            // For these checkout types, a visible fast delivery dialog triggers a reload of the
            // slot days. Otherwise an info dialog shows the exception's own title and message.
            if (type == 4 || type == 3 || type == 10 || type == 11 || type == 12) {
                val isFastDeliveryDialogShown = MiscUtils.isTrue(showFastDeliveryDialog.value)
                if (isFastDeliveryDialogShown) {
                    showSlotDays()
                    return
                } else if (!isFastDeliveryDialogShown) {
                    alertMessageNavigator.showInfoDialog(throwable.title, throwable.message, R.string.application_error_dialog_positive_button_title)
                    return
                } else {
                    return
                }
            } else if (type == 8) {
                // The dialog cannot be dismissed. Its button calls
                // reservationNavigator.display(0).
                alertMessageNavigator.showCustomDialog(R.string.time_slot_reservation_tsrf_user_journey_error_title, R.string.time_slot_reservation_tsrf_user_journey_error_message, R.string.time_slot_reservation_tsrf_user_journey_error_dialog_select_service_button_title, null, { reservationNavigator.display(0)}, cancelable = false)
                return
            } else {
                super.handleError(throwable)
                return
            }
        } else if (throwable is AppException.FastDeliveryException) {
            // Other FastDeliveryException types fall through to the base handling at the end.
            if (throwable.type == 0) {
                alertMessageNavigator.showCustomDialog(R.string.fast_delivery_timeslots_no_available_title, R.string.fast_delivery_timeslots_no_available_message, R.string.fast_delivery_timeslots_no_available_done_button_title, null, { reservationNavigator.display(0)}, cancelable = false)
                return
            }
        }
        super.handleError(throwable)
    }

    override fun navigateToNextStep() {
        val observable = interactor8.nextStep().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // The redirect result goes to RedirectValueSetter with redirectLiveData, and failures go
        // to SlotErrorRef.
        val nextFlow = observable.subscribe(RedirectValueSetter(redirectLiveData), SlotErrorRef(this))
        disposables.add(nextFlow)
    }

    override fun showSlotDays() {
        // Loads the slot data, then re-selects its preselected day (if any) with false as the
        // second argument. The pair's Boolean is that call's result, or false when no day is
        // preselected, and it later decides whether the banner is shown.
        val observable: Single<Pair<TsrjTimeSlotsData, Boolean>> = interactor8.initTimeSlotsData(true)
            .flatMap { slotData ->
                slotData.selectedSlotDay?.let { selectedSlotDay ->
                    interactor8.selectDay(
                        selectedSlotDay, false)
                            .map { status ->
                                Pair(slotData, status)
                            }
                } ?: Single.just(Pair(slotData, false))
            }

        // doOnEvent fires on both success and error, so the loading flag is cleared either way.
        val nextFlow = observable.doOnSubscribe { isLoading.postValue(true) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEvent { _, _ -> isLoading.postValue(false) }
            .subscribe({ pair ->
                val timeSlotModel = pair.first
                val isSlotDaySelected = pair.second

                slotDays.value = timeSlotModel.slotDays
                // The map is copied, but the per-day lists inside it are the same objects the
                // loaded model holds, so banner edits change them too.
                combinedTypeModels = timeSlotModel.slotCombinedData.toMutableMap() as MutableMap<Int, MutableList<ListItem2>>
                selectedSlotDay.value = timeSlotModel.selectedSlotDay
                bannerMessage = timeSlotModel.bannerMessage
                selectedSlotTime.value = timeSlotModel.slotTime
                // Must come after the assignments above, since updateBannerForSlot reads
                // combinedTypeModels and bannerMessage.
                updateBannerForSlot(this, isSlotDaySelected)

                loadTimeSlots(timeSlotModel.slotDays)
            }, this::handleError)

        disposables.add(nextFlow);
    }

    override fun onSlotTimeClicked(timeSlotTimeTextView: Int) {
        dialogTitleId.postValue(timeSlotTimeTextView)
    }

    override fun onSlotDayClicked(item: SlotDay) {
        // Unavailable days and taps on the already selected day are ignored.
        if (item.available && item != selectedSlotDay.value) {
            selectedSlotDay.postValue(item)

            // The selection is posted before the request. The Boolean that selectDay returns
            // decides whether the selected day's banner is added or removed.
            val flow =
                interactor8.selectDay(item, true).doOnSubscribe { isLoading.postValue(true) }
                    .doOnEvent { _, _ -> isLoading.postValue(false) }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showBanner -> updateBannerForSlot(this, showBanner) }, SlotErrorRef(this))

            disposables.add(flow)
        }
    }

    override fun hideSlotDays() {
        // Submits the selection with false as the second argument, and finishes the checkout
        // screen with a true result from the callback.
        submitSlotSelection({
                checkoutNavigator.finishWithResult(true)
        }, false)
    }

    override fun onSlotSelected(time: SlotTime) {
        // Tapping the selected time again does nothing.
        if (selectedSlotTime.value == time) {
            return
        }

        selectedSlotTime.postValue(time)
        // Rows matching RowTypePredicate are stripped from every day before the asynchronous check
        // runs.
        for (list in combinedTypeModels.values) {
            list.removeAll(RowTypePredicate)
        }

        // Combines the cart summary with the subscription flag from resources, and passes the
        // result and the tapped time to PaidSlotWarningInserter.
        val flow = maybeConcatWithSingle(cartRepository.getCartSummary(), interactor8.resourceProvider.getBoolean(R.bool.is_subscription_enabled))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PaidSlotWarningInserter(this, time),
                SlotErrorRef(this))

        disposables.add(flow)
    }
}
