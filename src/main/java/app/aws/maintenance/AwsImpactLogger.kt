/*
 * Stops the repository monitor's "AWS IMPACT" trace once a status response arrives; the response
 * itself is ignored.
 */
package app.aws.maintenance

import com.amazonaws.mobileconnectors.apigateway.ApiResponse

internal class AwsImpactLogger(private val repository: AwsMaintenanceRepository) : Function1<ApiResponse, Unit> {

    override fun invoke(response: ApiResponse) {
        repository.performanceMonitor.stopTrace("AWS IMPACT", null)
    }

}
