package stubserver

import com.google.gson.JsonElement

/** What a handler answers: a status, an optional JSON body and extra headers. */
class Response(
    val status: Int,
    val body: JsonElement? = null,
    val headers: Map<String, String> = emptyMap()
) {
    companion object {
        fun ok(body: JsonElement) = Response(200, body)

        fun empty(status: Int = 200) = Response(status)
    }
}
