/*
 * Holds a receipt image bitmap and saves it to the device media store on request, reporting
 * progress and errors back to the screen. Save-state changes drive a dialog-visibility flag, and
 * states 2 and 3 also start a save of the current bitmap. Details errors with reason
 * transactionDoesNotExist show a dialog whose button calls the navigator's dismiss; non-details
 * errors go to the shared error handler.
 */
package app.receipts.details

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.dralalor.DralaLorUseCases
import app.dralalor.screens.DigitalReceiptView
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.digital.receipts.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReceiptImageViewModel @Inject constructor(
    internal val interactor: DralaLorUseCases,
    override var errorHandler: UnifiedErrorHandler,
    private val navigator: DigitalReceiptView,
    private val alertNavigator: ErrorDialogPresenter,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    baseLogger: LogSink
) :
    BaseViewModel(baseLogger) {
    /**
     * Filled by the image loader; saving does nothing while this is null.
     */
    val receiptBitmap = MutableLiveData<Bitmap>()
    override val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val isDialogVisible = MutableLiveData<Boolean>()

    override fun handleError(throwable: Throwable) {
        // Details exceptions with any other reason show no dialog and are not passed to
        // errorHandler.
        if (throwable is AppException.DigitalReceiptDetailsException) {
            if (throwable.reason == "transactionDoesNotExist") {
                alertNavigator.showCustomDialog(
                    title = R.string.digital_receipts_transaction_does_not_exist_error_dialog_title,
                    message = R.string.digital_receipts_transaction_does_not_exist_error_dialog_body,
                    positiveButtonText = R.string.digital_receipts_error_cancel_dialog_button,
                    positiveAction = ::cancelReceiptDialog
                )

            }
        } else {
            errorHandler.onHandle(throwable)
        }
    }

    /** Sends a screen event of the receipt details to analytics. */
    fun trackEvent(event: TrackingKeyProvider) = analyticsTracker.execute(event, null)

    private fun cancelReceiptDialog() {
        navigator.dismiss()
    }

    fun onSaveStateChanged(state: Int?, title: String) {
        // A null state or any state outside 0 to 3 leaves both the flag and the gallery untouched.
        when (state) {
            1, 0 -> {
                isDialogVisible.value = false
            }

            2, 3 -> {
                isDialogVisible.value = true
                saveImageToGallery(title)
            }
        }
    }

    internal fun saveImageToGallery(name: String) {
        // The save runs on the io scheduler and delivers on the main thread. Loading shows on
        // subscribe and hides on success or error, and the subscription is added to disposables so
        // it is released with the view model.
        receiptBitmap.value?.let { bitmap ->
            interactor.saveBitmapUseCase.androidMediaStoreRepository
                .save(name, bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe(
                    { navigator.openFile(it, name) },
                    { handleError(it) }
                ).also { disposables.add(it) }
        }
    }
}
