/*
 * Drives the activation screen: a notification status code from the view decides whether the
 * switch is unchecked, a permission dialog is shown, or the activation use case runs. The stored
 * notifications flag is read when the view model is built and read again after each write.
 * Activation errors go either to a feature-disabled dialog or to the shared error handler.
 * enabledLiveData is false for statuses 0 and 1 and true for 2 and 3, while loadingLiveData
 * follows the activation request.
 */
package app.telvivia.activation

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.navigation16.ErrorDialogPresenter
import app.module.LogSink
import app.telvivia.TelviviaUseCases
import app.usecase.invoke
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.telvivia.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import telvivia.TelviviaView

class TelviviaActivationViewModel @Inject constructor(
    logger: LogSink,
    internal val navigator: TelviviaView,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val telviviaErrorHandler: UnifiedErrorHandler,
    private val activateTelviviaInteractor: TelviviaUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    // Starts as not loading, so the fragment checks the notification permission once its view
    // is created.
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val enabledLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the stored notifications flag, not a system permission; it is read once here so that
     * status 0 can use it without a fresh read.
     */
    private var permissionGranted = activateTelviviaInteractor.getNotificationsFlagUseCase.invoke()

    override fun handleError(throwable: Throwable) {
        // A disabled feature gets its own dialog whose action unchecks the switch; every other
        // error goes to the shared handler.
        if (throwable is AppException.TelviviaFeatureDisabled) {
            navigator.showMembershipDetails(
                R.string.telvivia_v2_feature_disabled_title,
                R.string.telvivia_v2_feature_disabled_message,
                R.string.telvivia_v2_error_dialog_action,
                null
            ) { navigator.setSwitchChecked(false) }
        } else {
            telviviaErrorHandler.onHandle(throwable)
        }
    }

    internal fun subscribeToActivation() {
        // Runs the activation on the io scheduler and delivers the result on the main thread.
        // Loading shows on subscribe and hides when the call completes or fails, and success needs
        // no further work.
        val disposable = activateTelviviaInteractor.activateTelviviaUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribe({}, this::handleError)
        disposables.add(disposable)
    }

    /**
     * A null status, or any value other than 0 to 3, changes nothing.
     */
    fun onNotificationStateChanged(status: Int?) {
        when (status) {
            0 -> {
                enabledLiveData.value = false

                if (!permissionGranted)
                    navigator.setSwitchChecked(false)
            }

            1 -> {
                enabledLiveData.value = false

                // Read again here because status 2 or 3 may have cleared the flag. Example: with
                // the flag false, the first status 1 stores true and unchecks the switch; a second
                // status 1 then finds true and shows the permission dialog.
                permissionGranted = activateTelviviaInteractor.getNotificationsFlagUseCase.invoke()
                if (permissionGranted) {
                    showPermissionRequest()
                } else {
                    activateTelviviaInteractor.setNotificationsFlagUseCase.invoke(true)
                    navigator.setSwitchChecked(false)
                }
            }

            2,
            3 -> {
                enabledLiveData.value = true

                // Clearing the flag before activation means a later status 1 first stores true
                // again and unchecks the switch, instead of showing the dialog.
                activateTelviviaInteractor.setNotificationsFlagUseCase.invoke(false)
                permissionGranted = activateTelviviaInteractor.getNotificationsFlagUseCase.invoke()
                subscribeToActivation()
            }
        }
    }

    /**
     * Step 1's link opens the store page of the banking app that Telvivia pays through, the same
     * page the drop-in payment offers when the app is missing.
     */
    fun onDownloadButtonClick() {
        navigator.showMessage("https://play.google.com/store/apps/details?id=mobi.inthepocket.bcmc.bancontact")
    }

    /**
     * Confirming leaves the screen; declining unchecks the switch.
     */
    internal fun showPermissionRequest() {
        alertMessageNavigator.showAlertDialog(
            title = R.string.telvivia_v2_permission_request_title,
            message = R.string.telvivia_v2_permission_request_message,
            positiveButtonText = R.string.telvivia_v2_permission_request_positive_button,
            negativeButtonText = R.string.telvivia_v2_permission_request_negative_button,
            onPositiveClicked = { navigator.navigateBack() },
            onNegativeClicked = { navigator.setSwitchChecked(false) }
        )
    }
}
