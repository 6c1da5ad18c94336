/*
 * Backs the slot selection dialog. showSlotDays loads the days, the selected day and the selected
 * time from the interactor into LiveData, and the click callbacks update those selections.
 * hideSlotDays and navigateToNextStep end in a redirect set on redirectLiveData. Work runs on the
 * IO scheduler and results are observed on the main thread, where setValue is used; the click
 * callbacks use postValue, so their changes apply asynchronously. handleError turns known
 * checkout, API and fast delivery errors into dialogs and passes the rest to the base view model.
 */
package timeslot

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import be.dralera.feature.timeslot.R
import navigation.screens.MainNavigator
import a9.ErrorListener
import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.timeslot.SlotSelectionListener
import snackbar.SnackbarMessageViewModel
import app.platform.StringProvider
import javax.inject.Inject

class TimeSlotSelectionViewModel @Inject constructor(
    interactor: TimeSlotInteractor,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    alertMessageNavigator: ErrorDialogPresenter,
    checkoutNavigator: MainNavigator,
    override val snackbarMessageManager: SnackbarMessageViewModel,
    val stringRepository: StringProvider,
) : BaseTimeSlotViewModel(
    interactor,
    analyticsTracker,
    logger,
    unifiedErrorHandler,
    specificErrorHandler,
    alertMessageNavigator,
    checkoutNavigator,
    snackbarMessageManager
),
    SlotSelectionListener {

    /**
     * Loading starts off. isLoading is set with setValue here, so this view model must be created
     * on the main thread.
     */
    init {
        hideLoading()
        isLoading.value = false
    }

    override fun handleError(throwable: Throwable) {
        // Picks a reaction first by exception class, then by its type or reasonCode.
        // CheckoutException types not listed below are ignored and never reach the base handler;
        // every other unmatched error does.
        when (throwable) {
            is AppException.CheckoutException -> {
                when (throwable.type) {
                    6 -> {
                        alertMessageNavigator.showInfoDialog(
                            title = throwable.title,
                            message = throwable.message,
                            positiveButtonRes = R.string.application_error_dialog_positive_button_title
                        )
                    }

                    4, 3, 10, 11, 12 -> {
                        when {
                            // When the fast delivery dialog flag is true, these types reload the
                            // slot days instead of showing a dialog. A null flag counts as false.
                            showFastDeliveryDialog.value == true -> {
                                showSlotDays()
                            }

                            else -> {
                                alertMessageNavigator.showInfoDialog(
                                    title = throwable.title,
                                    message = throwable.message,
                                    positiveButtonRes = R.string.application_error_dialog_positive_button_title
                                )
                            }
                        }
                    }

                    // Type 8 shows a non-cancelable dialog whose button action is RedirectLambda
                    // bound to this view model.
                    8 -> {
                        alertMessageNavigator.showCustomDialog(
                            title = R.string.time_slot_selection_user_journey_error_title,
                            message = R.string.time_slot_selection_user_journey_error_message,
                            positiveButtonText = R.string.time_slot_selection_user_journey_error_dialog_select_service_button_title,
                            positiveAction = RedirectLambda(this),
                            cancelable = false
                        )
                    }

                    else -> {}
                }
            }

            is ApiException -> {
                // Only this reasonCode gets its own dialog, whose button sets Redirect(0, true) on
                // redirectLiveData; other codes go to the base handler.
                if (throwable.reasonCode == "storeNotFound") {
                    alertMessageNavigator.showCustomDialog(
                        title = R.string.time_slot_reservation_error_store_not_found_title,
                        message = R.string.time_slot_reservation_error_store_not_found_message,
                        positiveButtonText = R.string.time_slot_reservation_error_store_not_found_button,
                        positiveAction = { redirectLiveData.value = RedirectionInfo.Redirect(0, true) }
                    )
                } else {
                    super.handleError(throwable)
                }
            }

            is AppException.FastDeliveryException -> {
                when (throwable.type) {
                    // Type 0 shows a non-cancelable dialog with the same redirect; other types go
                    // to the base handler.
                    0 -> {
                        alertMessageNavigator.showCustomDialog(
                            title = R.string.fast_delivery_timeslots_no_available_title,
                            message = R.string.fast_delivery_timeslots_no_available_message,
                            positiveButtonText = R.string.fast_delivery_timeslots_no_available_done_button_title,
                            positiveAction = { redirectLiveData.value = RedirectionInfo.Redirect(0, true) },
                            cancelable = false
                        )
                    }

                    else -> super.handleError(throwable)
                }
            }

            else -> {
                super.handleError(throwable)
            }
        }
    }

    override fun navigateToNextStep() {
        // The result is observed on the main thread because RedirectValueSetter uses setValue on
        // redirectLiveData. Errors go to ErrorHandlerReference.
        disposables.add(
            interactor.nextStep()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RedirectValueSetter(redirectLiveData), ErrorHandlerReference(this))
        )
    }

    override fun showSlotDays() {
        disposables.add(
            interactor.getTimeSlotsData()
                .doOnSubscribe {
                    // This doOnSubscribe sits above subscribeOn, so it runs on the IO thread and
                    // must use postValue. The doOnEvent below observeOn clears loading on the main
                    // thread after success or error.
                    isLoading.postValue(true)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { _, _ -> isLoading.value = false }
                .subscribe({ (selectedDay, days, selectedTime) ->
                    slotDays.value = days
                    selectedSlotDay.value = selectedDay
                    selectedSlotTime.value = selectedTime
                    // Index of the selected day in the list, or -1 if it is absent. For example,
                    // days [A, B, C] with B selected gives 1.
                    dialogTitleId.value = days.indexOf(selectedDay)
                    // Runs only after the day and time LiveData above are set, and receives the
                    // full day list.
                    loadTimeSlots(days)
                }, { error ->
                    handleError(error)
                    isLoading.value = false
                })
        )
    }

    override fun onSlotTimeClicked(month: Int) {
        // Posts asynchronously into the same LiveData that showSlotDays fills with a day index.
        dialogTitleId.postValue(month)
    }

    override fun onSlotDayClicked(item: SlotDay) {
        // Unavailable days and the day already selected, compared with equals, are ignored.
        if (item.available && item != selectedSlotDay.value) {
            selectedSlotDay.postValue(item)
        }
    }

    override fun hideSlotDays() {
        // Hands submitSlotSelection a setter bound to redirectLiveData and the flag true.
        submitSlotSelection(RedirectValueSetter(redirectLiveData), true)
    }

    override fun onSlotSelected(time: SlotTime) {
        // Compares only with the last applied value. A time that was posted but not yet applied is
        // not seen, so the same time may be posted twice.
        if (selectedSlotTime.value == time) {
            return
        }
        selectedSlotTime.postValue(time)
    }
}
