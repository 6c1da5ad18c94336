/*
 * Holds one response: status code, body text, request URL and MIME type.
 */
package network.response

data class ResponseData(
    val code: Int,
    val body: String,
    val requestUrl: String,
    val mimeType: String
)
