package app.aws.util

import com.amazonaws.mobileconnectors.apigateway.ApiRequest
import com.amazonaws.mobileconnectors.apigateway.ApiResponse

/**
 * The API Gateway client of the application-status check. ApiClientFactory builds it; it carries
 * no endpoint of its own, so the factory takes the address from its configuration.
 */
interface ApplicationCheckGatewayClient {
    fun execute(request: ApiRequest): ApiResponse
}
