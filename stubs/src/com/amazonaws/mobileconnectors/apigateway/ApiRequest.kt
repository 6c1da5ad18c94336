// Stand-in for the AWS Mobile SDK (API Gateway core), which no registry serves: one request to an API Gateway endpoint.
package com.amazonaws.mobileconnectors.apigateway

import com.amazonaws.http.HttpMethodName

/**
 * Built fluently; every with* call changes this request and returns it. [apiName] names the
 * calling client and is not sent.
 */
class ApiRequest(val apiName: String) {

    var path: String = "/"
        private set

    var httpMethod: HttpMethodName = HttpMethodName.GET
        private set

    val headers: MutableMap<String, String> = LinkedHashMap()

    val parameters: MutableMap<String, String> = LinkedHashMap()

    var body: ByteArray? = null
        private set

    fun withPath(path: String): ApiRequest = apply { this.path = path }

    fun withHttpMethod(method: HttpMethodName): ApiRequest = apply { this.httpMethod = method }

    fun withHeaders(headers: Map<String, String>): ApiRequest = apply { this.headers.putAll(headers) }

    fun withParameters(parameters: Map<String, String>): ApiRequest = apply { this.parameters.putAll(parameters) }

    fun withBody(body: ByteArray): ApiRequest = apply { this.body = body }
}
