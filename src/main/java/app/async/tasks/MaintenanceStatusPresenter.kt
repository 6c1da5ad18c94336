package app.async.tasks

import app.di.providers3.MaintenanceStatusFetcher
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import errors.ErrorMapper
import javax.inject.Inject
import app.aws.maintenance.AwsStatusUseCase
import zw0.a_2

class MaintenanceStatusPresenter @Inject constructor(
    val initializeAwsUseCase: MaintenanceStatusFetcher,
    val getMaintenanceStatusUseCase: AwsStatusUseCase,
    val errorMapper: ErrorMapper
) {
    /**
     * Must be assigned before any handler reads it, or an early read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadMaintenanceStatusSubject: a_2<MaintenanceStatusResponse>
}
