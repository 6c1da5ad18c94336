/*
 * Copies the status code, body text, final request URL and content type from an OkHttp response
 * into ResponseData.
 */
package app.publication

import network.response.ResponseData
import okhttp3.Response

object ResponseMapper : (Response) -> ResponseData {
    override fun invoke(response: Response): ResponseData {
        // string() reads the whole body and closes it, and a null body gives an empty string.
        val content = response.body?.string().orEmpty()
        val url = response.request.url.toString()
        val contentType = response.header("Content-Type") ?: "text/html"
        return ResponseData(response.code, content, url, contentType)
    }
}
