/*
 * Maps the response through mapMaintenanceStatus using interactor.getPreferences as the source
 * stream. ApplyMaintenanceStatus, by contrast, uses observeCartState and calls onStart first.
 */
package app.di.providers3

import be.dralera.feature.aws.model.MaintenanceStatusResponse

internal class ShowMaintenanceStatus(private val maintenanceViewModel: LaunchViewModel) : (MaintenanceStatusResponse) -> Any {
    override fun invoke(maintenanceStatusResponse: MaintenanceStatusResponse): Any =
        maintenanceViewModel.run {
            mapMaintenanceStatus(
                interactor.getPreferences(),
                maintenanceStatusResponse
            )
        }
}
