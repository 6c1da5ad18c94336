package app.aws.util

import javax.inject.Inject

/**
 * Names the gateway client interface that the maintenance repository builds for each status check.
 */
class AwsApiUtil @Inject constructor() {
    fun getClientClass(): Class<ApplicationCheckGatewayClient> = ApplicationCheckGatewayClient::class.java
}
