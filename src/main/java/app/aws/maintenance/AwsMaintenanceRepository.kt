/*
 * Fetches a maintenance status from an API Gateway endpoint through the AWS mobile client.
 * initializeAws sets up the AWSMobileClient singleton, and executeStatusCheck later uses that same
 * singleton as the credentials provider, so it relies on initialization having completed first.
 * getAwsStatus wraps the blocking HTTP call in a Maybe and stops the performance trace after a
 * successful response.
 */
package app.aws.maintenance

import android.content.Context

import be.dralera.feature.aws.model.MaintenanceStatusRequest

import com.amazonaws.ClientConfiguration
import com.amazonaws.http.HttpMethodName
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.amazonaws.mobileconnectors.apigateway.ApiRequest
import com.amazonaws.mobileconnectors.apigateway.ApiResponse
import com.google.gson.Gson

import app.aws.util.AwsApiUtil

import app.performance.trace.PerformanceTracer

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class AwsMaintenanceRepository @Inject constructor(
    internal val performanceMonitor: PerformanceTracer,
    private val awsApiUtil: AwsApiUtil,
    private val gson: Gson,
    private val context: Context
) : MaintenanceRepository {

    /**
     * fromCallable defers the blocking request until subscription, so it runs on the subscriber's
     * scheduler and a thrown exception becomes an error signal; doOnSuccess stops the trace only
     * on success, not on error.
     */
    override fun getAwsStatus(request: MaintenanceStatusRequest): Maybe<ApiResponse> {
        return Maybe
            .fromCallable { executeStatusCheck(request) }
            .doOnSuccess(AwsImpactLogger(repository = this)::invoke)
    }

    /**
     * initialize runs again on every subscription, and only AwsInitCallback ends the Completable,
     * by completing or failing the emitter.
     */
    override fun initializeAws(): Completable {
        return Completable.create { emitter ->
            AWSMobileClient.getInstance().initialize(context, AwsInitCallback(emitter))
        }
    }

    /**
     * A fresh API client is built on each call. Its timeouts are in milliseconds: 2 000 to connect
     * and 60 000 to wait on the socket.
     */
    private fun executeStatusCheck(request: MaintenanceStatusRequest): ApiResponse {
        val apiClient = ApiClientFactory()
            .credentialsProvider(AWSMobileClient.getInstance())
            .clientConfiguration(
                ClientConfiguration().apply {
                    connectionTimeout = AWS_CONNECTION_TIMEOUT
                    socketTimeout = AWS_SOCKET_TIMEOUT
                }
            )
            .build(awsApiUtil.getClientClass())

        // Content-Length uses this byte count of the UTF-8 JSON, not the character count; for
        // example, "é" adds 2 bytes but only 1 character.
        val requestBody = gson.toJson(request).toByteArray()

        val apiRequest = ApiRequest(CLIENT_ID)
            .withPath(AWS_PATH)
            .withHttpMethod(HttpMethodName.POST)
            .withHeaders(
                mapOf(
                    Pair(HEADER_CONTENT_TYPE, CONTENT_TYPE),
                    Pair(HEADER_CONTENT_LENGTH, requestBody.size.toString()),
                    Pair(HEADER_ACCEPT, CONTENT_TYPE)
                )
            )
            .withParameters(mapOf(Pair(PARAM_LANG, PARAM_LANG_VALUE)))
            .withBody(requestBody)

        return apiClient.execute(apiRequest)
    }

    companion object {
        private const val CLIENT_ID = "ApplicationCheckGatewayClient"
        private const val AWS_PATH = "/v2/application-status-check"
        private const val CONTENT_TYPE = "application/json"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CONTENT_LENGTH = "Content-Length"
        private const val HEADER_ACCEPT = "Accept"
        private const val PARAM_LANG = "lang"
        private const val PARAM_LANG_VALUE = "en_US"
        private const val AWS_CONNECTION_TIMEOUT = 2_000
        private const val AWS_SOCKET_TIMEOUT = 60_000
    }
}
