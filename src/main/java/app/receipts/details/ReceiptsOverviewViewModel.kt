/*
 * Backs the receipts overview screen, loading receipts within a time window that starts at
 * tomorrow and exposing list, loading, paging and error state as LiveData. The init block fetches
 * a feature toggle and maps it through IbizaSwitchMapper with the current window into the first
 * page. It wires loading start, finish, success and error to helper objects bound to this view
 * model. Later pages arrive through MoreReceiptsUploadedFunction, which calls updateNextTimestamp
 * to move the window. Errors become a message, one of three dialogs, or a call to the shared
 * handler.
 */
package app.receipts.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.address.error.AppException
import app.binding.combine.zip3
import app.data2.SingleLiveEvent
import app.dralalor.DralaLorParams
import app.dralalor.DralaLorUseCases
import app.dralalor.IbizaSwitchMapper
import app.dralalor.screens.DigitalReceiptView
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.receipts.ReceiptHeaderMapper
import app.selection2.ProductSelectionStore
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import app.receipts2.MyReceipts
import be.dralera.feature.digital.receipts.R
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import calendar.CalendarSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * Receipts screen
 */
class ReceiptsOverviewViewModel @Inject constructor(
    val interactor: DralaLorUseCases,
    internal val navigator: DigitalReceiptView,
    private val alertNavigator: ErrorDialogPresenter,
    val bottomTabState: ProductSelectionStore,
    override var errorHandler: UnifiedErrorHandler,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val receiptMapper: ReceiptHeaderMapper,
    timeProvider: CalendarSource,
    timezoneMap: @JvmSuppressWildcards Map<Int, TimeZone>,
    baseLogger: LogSink
) : BaseViewModel(baseLogger) {
    private var selectedPhoneNumber: String? = null
    val receipts = MutableLiveData<MyReceipts>()
    /**
     * Recomputed on every receipts update; it stays unset until receipts gets its first value.
     */
    val hasNoReceipts: LiveData<Boolean> = receipts.map { it.accountTransactions.isEmpty() }
    override val isLoading = MutableLiveData(false)
    val dialogTrigger = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val pageNumber = SingleLiveEvent<Int>()
    val isLoadingMore = MutableLiveData(false)
    /**
     * Set true by an empty page in MoreReceiptsUploadedFunction, or when a page's endDate equals
     * minTimestamp.
     */
    val noMoreReceipts = MutableLiveData(false)
    val isBottomReached = MutableLiveData(false)

    /** The tab the screen was opened on (its TAB_KEY argument); null when none was passed. */
    var selectedTab: String? = null

    /** Whether the receipt-type component is shown, and the receipt type it shows. */
    val isReceiptTypeComponentVisible = MutableLiveData(false)
    val currentReceiptType = MutableLiveData<String>()

    /**
     * Window start passed to IbizaSwitchMapper. It begins at tomorrow and is replaced by each
     * page's non-null endDate.
     */
    var nextTimestamp: Long
    val minTimestamp: Long
    val showEmptyState: MediatorLiveData<Boolean>

    init {
        // Uses the time zone stored under key 0; getValue throws NoSuchElementException if the
        // injected map lacks that key.
        val calendar = timeProvider.calendarFor(timezoneMap.getValue(0))
        // Start from tomorrow
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        nextTimestamp = calendar.timeInMillis
        // 31,622,400,000 ms is 366 × 86,400,000 ms, so the window reaches 366 days back from
        // tomorrow.
        minTimestamp = nextTimestamp - 31622400000
        // The lambda yields true only when the list is non-empty, no page is loading and the
        // bottom is reached; c!! throws if isBottomReached supplies null.
        showEmptyState = receipts.zip3(isLoadingMore, isBottomReached) { a, b, c ->
            !a.accountTransactions.isEmpty() && !b && c!!
        }
        // Subscribed from the constructor, so the first page starts loading as soon as the view
        // model is created; the subscription is kept in disposables.
        interactor.currentFeatureToggleValueUseCase
            .execute(null)
            .flatMap(IbizaSwitchMapper(interactor, nextTimestamp, minTimestamp))
            .cast(MyReceipts::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RefreshTrigger(this))
            .doOnEvent(FailureHandler(this))
            .subscribe(InitialReceiptsReference(this), ErrorHandlerAdapter(this)).also { disposables.add(it) }
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.DralaLorTypeException) {
            errorMessage.value = receiptMapper.map(throwable.reason)
        } else if (throwable is AppException.DralaLorListException) {
            // Reasons other than these four show no dialog and are not passed to errorHandler.
            when (throwable.reason) {
                "noLinkedPrideRel" ->
                    alertNavigator.showCustomDialog(
                        title = R.string.dralalor_overview_popupreceiptsnoloyalty_title,
                        message = R.string.dralalor_overview_popupreceiptsnoloyalty_description,
                        positiveButtonText = R.string.dralalor_overview_popupreceiptsnoloyalty_confirm,
                        positiveAction = ::cancelReceiptDialog
                    )
                "featureDisabled" ->
                    alertNavigator.showCustomDialog(
                        title = R.string.dralalor_overview_popupreceiptspagedisabled_title,
                        message = R.string.dralalor_overview_popupreceiptspagedisabled_description,
                        positiveButtonText = R.string.dralalor_overview_popupreceiptspagedisabled_confirm,
                        positiveAction = ::cancelReceiptDialog
                    )

                "abstractRetalixException", "defaultRetalixException" ->
                    alertNavigator.showCustomDialog(
                        title = R.string.digital_receipts_retalix_error_dialog_title,
                        message = R.string.digital_receipts_retalix_error_dialog_body,
                        positiveButtonText = R.string.digital_receipts_error_call_service_dialog_button,
                        negativeButtonText = R.string.digital_receipts_error_cancel_dialog_button,
                        positiveAction = {
                            cancelReceiptDialog()
                            navigator.showMessage(interactor.supportPhoneNumberUseCase.execute(null))
                        },
                        negativeAction = ::cancelReceiptDialog
                    )
            }
        } else {
            errorHandler.onHandle(throwable)
        }
    }

    private fun cancelReceiptDialog() {
        // With no selected phone number the dialog closes the screen through the navigator's
        // dismiss; otherwise it only shows the navigator's loading state.
        if (selectedPhoneNumber == null) {
            navigator.dismiss()
        } else {
            navigator.showLoading()
        }
    }

    /**
     * Called once the receipt-type setting is known to be on: shows the component with the
     * user's current receipt type.
     */
    fun digitalReceiptComponentLoaded(params: DralaLorParams) {
        isReceiptTypeComponentVisible.value = params.isComponentAvailable
        currentReceiptType.value = params.currentReceiptType
    }

    fun updateNextTimestamp(response: MyReceipts) {
        // A page ending exactly at minTimestamp marks the end and leaves nextTimestamp unchanged,
        // and a null endDate changes nothing. For example, with minTimestamp 1000, an endDate of
        // 1000 sets noMoreReceipts, while an endDate of 5000 moves nextTimestamp to 5000.
        if (response.endDate == minTimestamp) {
            noMoreReceipts.value = true
        } else {
            response.endDate?.let {
                nextTimestamp = it
            }
        }
    }
}
