// Stand-in for the AWS Mobile SDK (API Gateway core), which no registry serves: the answer of an API Gateway endpoint.
package com.amazonaws.mobileconnectors.apigateway

import java.io.ByteArrayInputStream
import java.io.InputStream

/** The whole body has been read by the time the response exists. */
class ApiResponse(
    val statusCode: Int,
    val statusText: String?,
    val headers: Map<String, String>,
    val rawContent: ByteArray
) {
    val content: InputStream
        get() = ByteArrayInputStream(rawContent)
}
