/*
 * Keeps the LiveData state of the time slot screens and runs slot work on the io scheduler,
 * delivering results on the main thread. On creation it loads an EasyTsrjSelection into
 * slotLoadState. loadTimeSlots passes each FastDeliveryTimeSlotDTO to SlotSelectionHandler.
 * submitSlotSelection sends the chosen day and slot code and passes the returned redirect to the
 * caller. Snackbar state comes from snackbarMessageManager, and payment outcomes are tracked and
 * turned into redirects.
 */
package timeslot

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.HomeScreenTrackedEvent
import app.analytics.events7.TrackedEventPreset
import app.checkout.CheckoutBaseViewModel
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import checkout.timeslot.EditSlotButtonUseCase
import a9.ErrorListener
import io.reactivex.Single
import navigation.screens.MainNavigator
import payment.events.PaymentFlowListener
import snackbar.SnackbarMessageContract
import snackbar.SnackbarMessageState
import snackbar.SnackbarMessageViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base for the time slot screens. Subclasses decide how slot days are shown or hidden and how
 * clicks are handled. Every subscription goes into disposables, so it is disposed with the
 * view model.
 */
abstract class TimeSlotSelectionViewModel2(
    open val interactor: TimeSlotInteractor,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    specificErrorHandler: ErrorListener,
    alertMessageNavigator: ErrorDialogPresenter,
    checkoutNavigator: MainNavigator,
    open val snackbarMessageManager: SnackbarMessageViewModel
) : CheckoutBaseViewModel(
    logger,
    unifiedErrorHandler,
    specificErrorHandler,
    checkoutNavigator,
    alertMessageNavigator
), PaymentFlowListener, SnackbarMessageContract {

    /**
     * submitSlotSelection sends nothing while this is null.
     */
    val selectedSlotDay = MutableLiveData<SlotDay?>()
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * May stay null; submitSlotSelection then sends a null slot code.
     */
    val selectedSlotTime = MutableLiveData<SlotTime?>()
    val slotDays = MutableLiveData<List<SlotDay>>()
    val dialogTitleId = MutableLiveData<Int?>()
    val showFastDeliveryDialog = MutableLiveData<Boolean?>()
    val slotLoadState = MutableLiveData<EasyTsrjSelection>()
    /**
     * Starts false; submitSlotSelection sets it true on subscribe and resets it in doFinally,
     * which runs on success, error or dispose.
     */
    val isSlotLoading = MutableLiveData(false)

    init {
        // Runs during construction with Params(false); the emitted value is cast to
        // EasyTsrjSelection before being set.
        val disposable = interactor.easyTsrjUseCase.execute(EditSlotButtonUseCase.Params(false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selection -> slotLoadState.setValue(selection as EasyTsrjSelection) }, { t -> handleError(t) })
        disposables.add(disposable)
    }

    abstract fun showSlotDays()

    abstract fun hideSlotDays()

    /**
     * Both snackbar properties read through to snackbarMessageManager on every access, so this
     * class keeps no copy of that state.
     */
    override val message: MutableLiveData<Boolean>
        get() = snackbarMessageManager.message

    override val messageState: MutableLiveData<SnackbarMessageState>
        get() = snackbarMessageManager.messageState

    abstract fun onSlotTimeClicked(position: Int)

    abstract fun onSlotDayClicked(slotDay: SlotDay)

    fun loadTimeSlots(timeSlots: List<SlotDay>) {
        // Only clears isLoading, on success or error; this method never sets it true.
        val disposable = interactor.loadTimeSlots(timeSlots)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value: FastDeliveryTimeSlotDTO ->
                    // Fast delivery may hide the day row, preselect its slot and open its dialog.
                    SlotSelectionHandler(this).invoke(value)
                    isLoading.setValue(false)
                },
                { t: Throwable ->
                    handleError(t)
                    isLoading.setValue(false)
                })
        disposables.add(disposable)
    }

    fun submitSlotSelection(onSelectionSubmitted: (RedirectionInfo.Redirect) -> Unit, confirmed: Boolean) {
        // With no selected day, nothing is sent and onSelectionSubmitted is never called.
        val slotDay = selectedSlotDay.getValue() ?: return
        val slotTime = selectedSlotTime.value
        val selectedTimeSlot: String? = slotTime?.slotCode

        // onErrorResumeNext sits before observeOn, so on failure isLoading is posted false from
        // the io thread. doOnSubscribe sets both loading flags when subscribe is called; isLoading
        // is cleared on success on the main thread.
        val disposable = interactor.submitSlotSelection(slotDay, selectedTimeSlot, confirmed)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                isLoading.postValue(false)
                // Re-emits the same error, so handleError still receives it after isLoading is
                // cleared.
                Single.error<RedirectionInfo.Redirect>(error)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.setValue(true) }
            .doOnSubscribe { isSlotLoading.setValue(true) }
            .doOnSuccess { isLoading.setValue(false) }
            .doFinally { isSlotLoading.setValue(false) }
            .subscribe({ result -> onSelectionSubmitted(result) }, { throwable -> handleError(throwable) })
        disposables.add(disposable)
    }

    override fun dismiss() {
        snackbarMessageManager.dismiss()
    }

    override fun onSuccess() {
        // Success records TrackedEventPreset(5) and emits Redirect(0, false); onFailure records
        // HomeScreenTrackedEvent(7) and emits Redirect(1, false).
        analyticsTracker.execute(TrackedEventPreset(5), null)
        redirectLiveData.setValue(RedirectionInfo.Redirect(0, false))
    }

    override fun onFailure() {
        analyticsTracker.execute(HomeScreenTrackedEvent(7), null)
        redirectLiveData.setValue(RedirectionInfo.Redirect(1, false))
    }
}
