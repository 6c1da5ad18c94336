/*
 * Drives the scan flow: it owns the scanner controller, receives its callbacks, looks each scanned
 * barcode up as an ingredient, and exposes error text, a loading flag and a scan-attempt counter
 * for the fragment. A scan pauses and stops the controller, then a coroutine fetches the
 * ingredient. An empty or duplicate result, or a failure, shows a message and raises the counter
 * so the fragment attaches a new barcode view. A new ingredient is added and the ingredients list
 * screen is opened. Camera problems show a dialog that cannot be cancelled, whose action stops the
 * scanner and navigates back.
 */
package synomex.scanning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.barcode.scanner.PresenterFactory
import app.barcode.scanner.ScannerContract
import app.callbacks5.CheckoutCallbacks
import app.camera.CameraException
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.recipes.ingredients.GetIngredientByEanUseCase
import app.recipes.model2.ScanningIngredient
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import be.dralera.synomex.recipes.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class ScanningViewModel @Inject constructor(
    private val internalNavigation: RecipesNavigation,
    private val getIngredientByEanUseCase: GetIngredientByEanUseCase,
    private val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    private val fireBaseScannerProvider: PresenterFactory,
    private val stringResources: StringProvider,
    logger: LogSink,
) : BaseViewModel(logger), CheckoutCallbacks {

    /**
     * Set by loadIngredients and cleared by the fragment in onDestroy; every call on it here is
     * null-safe, so nothing happens while it is unset.
     */
    var scannerController: ScannerContract? = null

    private val cameraErrorAction: () -> Unit = {
        scannerController?.pause()
        scannerController?.stop()
        goBack()
    }
    private val errorMessageInput: MutableLiveData<String> = MutableLiveData<String>()
    private val loadingInput: MutableLiveData<Boolean> = MutableLiveData(false)
    private val scanAttemptCountInput: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Compared by ingredientName to reject duplicates, and handed whole to the ingredients list
     * screen after each accepted scan.
     */
    val scannedProducts: ArrayList<ScanningIngredient> = ArrayList()
    val errorMessages: LiveData<String> = errorMessageInput
    override val isLoading: MutableLiveData<Boolean> = loadingInput
    val scanAttemptCountLive: LiveData<Int> = scanAttemptCountInput

    fun loadIngredients(ingredients: List<ScanningIngredient>) {
        // Every load stops and replaces the controller, and the given ingredients replace those
        // already collected.
        scannerController?.stop()
        scannerController = fireBaseScannerProvider.create(
            callbacks = this,
            formats = intArrayOf(32, 64, -1)
        )
        scannedProducts.clear()
        scannedProducts.addAll(ingredients)
    }

    fun incrementScanAttempts() {
        // A missing value counts as 0, so for example 2 becomes 3; each new value makes the
        // fragment rebuild its barcode view.
        scanAttemptCountInput.value = (scanAttemptCountInput.value ?: 0) + 1
    }

    fun goBack() = internalNavigation.stepBack()

    override fun onItemUpdated(barcodeData: String, isGS1: Boolean) {
        // The controller is paused and stopped before the lookup and runs again only after a later
        // counter change makes the fragment attach and start it.
        scannerController?.pause()
        scannerController?.stop()
        loadingInput.setValue(true)
        viewModelScope.launch { handleScanProductResult(barcodeData) }
    }

    override fun onSessionChanged(e: CameraException) {
        alertMessageNavigator.showCustomDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.camera_error_message,
            positiveButtonText = R.string.scandit_scanner_error_action_title,
            positiveAction = cameraErrorAction,
            cancelable = false
        )
    }

    override fun onDismissed() {
        alertMessageNavigator.showCustomDialog(
            title = R.string.scandit_scanner_error_title,
            message = R.string.scandit_scanner_error_message,
            positiveButtonText = R.string.scandit_scanner_error_action_title,
            positiveAction = cameraErrorAction,
            cancelable = false
        )
    }

    override fun handleError(error: Throwable) {
        when (error) {
            is AppException.ProductNotFoundException, is AppException.CauseException -> {
                // postValue also accepts calls off the main thread; any other error type goes to
                // the base handling.
                errorMessageInput.postValue(error.message)
            }
            else -> super.handleError(error)
        }
    }

    private suspend fun handleScanProductResult(barcodeData: String) {
        try {
            val response = getIngredientByEanUseCase.getIngredientByEan(barcodeData)
            hideLoading()
            when {
                response.ingredientName.isEmpty() -> {
                    errorMessageInput.setValue(stringResources.getString(R.string.synomex_scanning_error))
                    incrementScanAttempts()
                }

                // Duplicates are matched by name only. For example, if a second barcode resolves
                // to a name already collected, the duplicate message appears and another attempt
                // is triggered.
                scannedProducts.any { it.ingredientName == response.ingredientName } -> {
                    errorMessageInput.setValue(
                        stringResources.getFormattedString(
                            R.string.synomex_scanning_error_duplicate,
                            response.ingredientName
                        )
                    )
                    incrementScanAttempts()
                }

                else -> {
                    // When products were already collected, navigation steps back one extra time
                    // before the item is added and the list screen is opened.
                    if (scannedProducts.isNotEmpty()) goBack()
                    scannedProducts.add(response)
                    goBack()
                    internalNavigation.openIngredientsList(scannedProducts)
                }
            }
        } catch (error: Throwable) {
            handleError(error)
            incrementScanAttempts()
        }
        // Reached after every branch, including the catch, so the loading flag is cleared even
        // when the lookup fails.
        loadingInput.setValue(false)
    }

}
