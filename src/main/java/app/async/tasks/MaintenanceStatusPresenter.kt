/*
 * Holds the fetcher, the status use case and errorMapper for maintenance status, plus a subject
 * for the status. MaintenanceStatusErrorHandler pushes mapped errors into that subject.
 */
package app.async.tasks

import app.di.providers3.MaintenanceStatusFetcher
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import app.address.error.ErrorMapper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import app.aws.maintenance.AwsStatusUseCase

class MaintenanceStatusPresenter @Inject constructor(
    val initializeAwsUseCase: MaintenanceStatusFetcher,
    val getMaintenanceStatusUseCase: AwsStatusUseCase,
    val errorMapper: ErrorMapper
) {
    /**
     * Must be assigned before MaintenanceStatusErrorHandler or any reader touches it, otherwise
     * access throws.
     */
    lateinit var loadMaintenanceStatusSubject: BehaviorSubject<MaintenanceStatusResponse>
}
