package app.aws.maintenance

import be.dralera.feature.aws.model.MaintenanceStatusResponse

internal class AwsImpactLogger(private val repository: AwsMaintenanceRepository) : Function1<MaintenanceStatusResponse, Unit> {

    /**
     * Stops the "AWS IMPACT" trace on success; the response is ignored.
     */
    override fun invoke(response: MaintenanceStatusResponse) {
        repository.performanceMonitor.stopTrace("AWS IMPACT", null)
    }

}
