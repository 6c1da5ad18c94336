/*
 * Drives scanning for the scanner screen. Each scanned value pauses the scanner, shows loading,
 * and goes to either empties identification or product search depending on its prefix. Results
 * turn into navigation through the small handler classes, whose error paths resume the scanner. It
 * also shows confirm dialogs for camera and dismissal errors and exposes errorMessage for the
 * fragment's snackbar.
 */
package empties2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.barcode.scanner.PresenterFactory
import app.barcode.scanner.ScannerContract
import app.callbacks5.CheckoutCallbacks
import app.camera.CameraException
import app.module.LogSink
import app.navigation.Navigator
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest
import be.dralera.my.R
import empties4.EmptiesInteractors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ScannerViewModel @Inject constructor(
    val scannerNavigator: Navigator,
    private val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    public val fireBaseScannerProvider: PresenterFactory,
    val interactor: EmptiesInteractors,
    private val stringRepository: StringProvider,
    log: LogSink,
) : BaseViewModel(log),
    CheckoutCallbacks {

    /**
     * Set by ScannerFragment in onViewCreated and cleared in onDestroy, so every use is null-safe.
     */
    var scannerView: ScannerContract? = null

    override fun onItemUpdated(data: String, ibizaEnabled: Boolean) {
        scannerView?.pause()
        showLoading()

        when {
            // Case-sensitive prefix test against a string resource; a match goes to empties
            // identification, and anything else is treated as a product barcode.
            data.startsWith(stringRepository.getString(R.string.scan_empties_qr_tomra_prefix), false) -> {
                // Loading is hidden on completion and on error; success then navigates to
                // "RESULT_OK" while the scanner stays paused.
                interactor.identifyEmptiesUseCase.execute(QrDataRequest(data))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent(ScanErrorCallback(this))
                    .subscribe(
                        { scannerNavigator.navigateTo("RESULT_OK", ibizaEnabled) }, EmptiesErrorHandler(this, ibizaEnabled)
                    ).addTo(disposables)
            }
            else -> {
                // Loading is hidden on both success and error; found details navigate with data,
                // and errors go to IbizaErrorHandler.
                interactor.searchProductByBarcodeUseCase.execute(data)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent(BiConsumerAdapter(ScanFailureCallback(this)))
                    .subscribe(
                        ProductDetailsHandler(this),
                        IbizaErrorHandler(this, ibizaEnabled)
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * Positive action of both dialogs below; it leaves the scanner.
     */
    val onCancel: () -> Unit = { scannerNavigator.goBack() }

    val errorMessage = MutableLiveData<String>()

    /**
     * Only these two exception types become a snackbar through errorMessage; postValue allows the
     * call from a background thread.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.CauseException, is AppException.ProductNotFoundException -> errorMessage.postValue(throwable.message)
            else -> super.handleError(throwable)
        }
    }

    override fun onSessionChanged(errorMessageRes: CameraException) {
        alertMessageNavigator.showConfirmDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.camera_error_message,
            buttonText = R.string.scandit_scanner_error_action_title,
            positiveAction = onCancel
        )
    }

    override fun onDismissed() {
        alertMessageNavigator.showConfirmDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.scandit_scanner_error_message,
            buttonText = R.string.scandit_scanner_error_action_title,
            positiveAction = onCancel
        )
    }

}
