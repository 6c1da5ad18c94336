/*
 * Adapts MaintenanceRepository.getAwsStatus into a Function1 for flatMapMaybe, forwarding the
 * request unchanged to the receiver.
 */
package app.aws.maintenance

import be.dralera.feature.aws.model.MaintenanceStatusRequest

import io.reactivex.Maybe

import com.amazonaws.mobileconnectors.apigateway.ApiResponse

internal class AwsStatusFunctionReference(private val receiver: MaintenanceRepository) :
    Function1<MaintenanceStatusRequest, Maybe<ApiResponse>> {
    override fun invoke(request: MaintenanceStatusRequest): Maybe<ApiResponse> {
        return receiver.getAwsStatus(request = request)
    }
}
