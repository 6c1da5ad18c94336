/*
 * Receives the scanner's callbacks. A scan result pauses the scanner and hands the digit string to
 * the navigator. A CauseException's message is posted to errorMessage for the fragment to show,
 * and other errors go to the base handler. Camera session changes and dismissals both open an
 * error dialog whose button closes the screen.
 */
package ibiza.scanner

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.barcode.scanner.PresenterFactory
import app.barcode.scanner.ScannerContract
import app.callbacks5.CheckoutCallbacks
import app.camera.CameraException
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.scan.ScanCardNavigation
import app.ui.base.BaseViewModel
import be.dralera.feature.ibiza.viewhousehold.R
import javax.inject.Inject

class ScanCardViewModel @Inject constructor (private val logger: LogSink,
                                             val scannerProvider: PresenterFactory,
                                             internal val navigator: ScanCardNavigation,
                                             private val alertMessageNavigator: ErrorDialogPresenter) :
    BaseViewModel(logger), CheckoutCallbacks {

    /**
     * Set and cleared by the fragment, and every call is null-safe, so scanning does nothing while
     * this is null.
     */
    var scanner: ScannerContract? = null
    val errorMessage = MutableLiveData<String>()

    override fun onItemUpdated(digitSequence: String, knownFormat: Boolean) {
        // Pausing first stops further scans from firing while navigation is under way.
        scanner?.pause()
        navigator.onCardScanned(digitSequence)
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.CauseException -> errorMessage.postValue(throwable.message)
            else -> super.handleError(throwable)
        }
    }

    override fun onSessionChanged(exception: CameraException) {
        alertMessageNavigator.showCustomDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.camera_error_message,
            positiveButtonText = R.string.scandit_scanner_error_action_title,
            positiveAction = navigator::close
        )
    }

    /**
     * The same dialog as for a camera failure, with a scanner-specific message instead.
     */
    override fun onDismissed() {
        alertMessageNavigator.showCustomDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.loyalty_scanner_error_message,
            positiveButtonText = R.string.scandit_scanner_error_action_title,
            positiveAction = { navigator.close() }
        )
    }
}
