package stubserver

import com.google.gson.JsonElement

/**
 * What a handler answers: a status, an optional JSON body and extra headers; [bytes], when given,
 * is sent instead of a JSON body (images), with its Content-Type among [headers].
 */
class Response(
    val status: Int,
    val body: JsonElement? = null,
    val headers: Map<String, String> = emptyMap(),
    val bytes: ByteArray? = null
) {
    companion object {
        fun ok(body: JsonElement) = Response(200, body)

        fun empty(status: Int = 200) = Response(status)
    }
}
