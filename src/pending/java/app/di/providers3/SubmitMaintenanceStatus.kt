/*
 * Refreshes the cart, then emits the unchanged response once as an Observable; if the refresh
 * fails, the stream ends with that error instead.
 */
package app.di.providers3

import be.dralera.feature.aws.model.MaintenanceStatusResponse

internal class SubmitMaintenanceStatus(private val maintenanceViewModel: LaunchViewModel) : (MaintenanceStatusResponse) -> Any {
    override fun invoke(it: MaintenanceStatusResponse): Any =
        maintenanceViewModel.interactor.refreshCart().toSingleDefault(it).toObservable()
}
