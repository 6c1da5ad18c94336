// Stand-in for the AWS Mobile SDK (API Gateway core), which no registry serves: builds gateway clients that send plain HTTP requests.
package com.amazonaws.mobileconnectors.apigateway

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.apigateway.annotation.Service
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * [build] takes a client interface and returns an implementation whose `execute(ApiRequest)`
 * sends the request to the endpoint and returns the answer, whatever its status. Requests are
 * not signed: the stand-in has no credentials.
 */
class ApiClientFactory {

    private var endpoint: String? = null

    private var configuration = ClientConfiguration()

    fun credentialsProvider(provider: AWSCredentialsProvider): ApiClientFactory = this

    fun clientConfiguration(configuration: ClientConfiguration): ApiClientFactory = apply {
        this.configuration = configuration
    }

    fun endpoint(endpoint: String): ApiClientFactory = apply { this.endpoint = endpoint }

    /**
     * The endpoint comes from [endpoint], else from the system property
     * "aws.apigateway.endpoint" (how a test points the app at a local server), else from the
     * client's @Service annotation; a client with none of these cannot be built.
     */
    fun <T> build(clientClass: Class<T>): T {
        val base = endpoint ?: System.getProperty("aws.apigateway.endpoint")
            ?: clientClass.getAnnotation(Service::class.java)?.endpoint
            ?: throw IllegalArgumentException("No endpoint for ${clientClass.name}")
        val timeouts = configuration
        val handler = InvocationHandler { proxy, method, args ->
            when {
                method.name == "execute" && args?.size == 1 && args[0] is ApiRequest ->
                    execute(base, timeouts, args[0] as ApiRequest)
                method.name == "toString" -> "ApiClient(${clientClass.name} -> $base)"
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(clientClass.classLoader, arrayOf(clientClass), handler) as T
    }

    private fun execute(base: String, configuration: ClientConfiguration, request: ApiRequest): ApiResponse {
        val query = request.parameters.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val address = base.trimEnd('/') + "/" + request.path.trimStart('/') +
            if (query.isEmpty()) "" else "?$query"
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = configuration.connectionTimeout
            connection.readTimeout = configuration.socketTimeout
            connection.requestMethod = request.httpMethod.name
            // Content-Length is worked out by the connection itself from the body it sends.
            request.headers.filterKeys { !it.equals("Content-Length", ignoreCase = true) }
                .forEach { (key, value) -> connection.setRequestProperty(key, value) }
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            val stream = try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream
            }
            val content = stream?.use { it.readBytes() } ?: ByteArray(0)
            val headers = connection.headerFields
                .filterKeys { it != null }
                .mapValues { (_, values) -> values.joinToString(",") }
            return ApiResponse(status, connection.responseMessage, headers, content)
        } finally {
            connection.disconnect()
        }
    }
}
