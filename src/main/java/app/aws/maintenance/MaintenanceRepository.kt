/*
 * Abstracts the maintenance backend: one call initializes the AWS client, the other fetches a
 * status response.
 */
package app.aws.maintenance

import be.dralera.feature.aws.model.MaintenanceStatusRequest

import com.amazonaws.mobileconnectors.apigateway.ApiResponse

import io.reactivex.Completable
import io.reactivex.Maybe

interface MaintenanceRepository {
    fun getAwsStatus(request: MaintenanceStatusRequest): Maybe<ApiResponse>
    fun initializeAws(): Completable
}
