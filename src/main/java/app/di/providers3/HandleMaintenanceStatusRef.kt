/*
 * Routes a maintenance status response to one of three paths. "-1" and "2" load the maintenance
 * cart screen for MaintenanceDialogHandler. "1" shows an update dialog whose second action
 * continues startup. Any other status calls fetchStartupData directly.
 */
package app.di.providers3

import app.ui.dialog.DialogIcon
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class HandleMaintenanceStatusRef(private val receiver: LaunchViewModel) : (MaintenanceStatusResponse) -> Unit {
    override fun invoke(response: MaintenanceStatusResponse) {
        when(response.status) {
            "-1", "2" -> {
                // The screen is loaded on io and observed on the main thread because the handler
                // sets maintenanceLiveData.value and shows dialogs; errors go to handleError.
                val disposable = receiver.interactor.getMaintenanceCartScreen(response)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MaintenanceDialogHandler(response, receiver), HandleErrorFunction(receiver))
                // Added to disposables so that the load is disposed together with the view model.
                receiver.disposables.add(disposable)
            }
            "1" ->
                receiver.alertMessageNavigator.showDialog(
                    response.title ?: "",
                    response.message ?: "",
                    R.string.version_update_update_button_title,
                    R.string.version_update_close_button_title,
                    OpenPlayMarketAction(receiver.splashNavigation),
                    FetchMandatoryRef(receiver),
                    true,
                    false,
                    DialogIcon.Vector(false)
                )
            else ->
                receiver.fetchStartupData()

        }
    }
}
