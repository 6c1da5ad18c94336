/*
 * Calls interactor.onStart before observeCartState is requested, then passes that stream and the
 * response to mapMaintenanceStatus and returns its result.
 */
package app.di.providers3

import be.dralera.feature.aws.model.MaintenanceStatusResponse

internal class ApplyMaintenanceStatus(private val maintenanceViewModel: LaunchViewModel) : (MaintenanceStatusResponse) -> Any {
    override fun invoke(maintenanceStatusResponse: MaintenanceStatusResponse) =
        maintenanceViewModel.run {
            interactor.onStart()
            mapMaintenanceStatus(interactor.observeCartState(), maintenanceStatusResponse)
        }
}
