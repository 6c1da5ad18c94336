package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

class ContentEncodingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only a body whose Content-Encoding is gzip is read through GzipSource.
        val original = chain.proceed(chain.request())
        // A response without a body passes through untouched.
        val body = original.body ?: return original
        if (!"gzip".equals(original.header("Content-Encoding"), ignoreCase = true)) return original

        // The body is unzipped here, so the encoding and length headers no longer apply
        val bufferedSource = GzipSource(body.source()).buffer()
        val headers = original.headers.newBuilder()
                .apply {
            removeAll("Content-Encoding")
                    removeAll("Content-Length")
                }
                .build()

        // Only the headers and the body change; status and other fields are kept.
        return original.newBuilder()
                .headers(headers)
                .body(RealResponseBody(body.contentType()?.toString(), -1L, bufferedSource))
                .build()
    }
}
