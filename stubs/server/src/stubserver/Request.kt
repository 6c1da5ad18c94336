package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/**
 * One incoming call: the path parts matched by the route, the query, the body and the customer
 * that the bearer token belongs to ("anonymous" without a known token).
 */
class Request(
    val method: String,
    val path: String,
    val pathParams: List<String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val customerId: String
) {
    fun param(index: Int): String = pathParams[index]

    fun query(name: String): String? = query[name]

    fun json(): JsonObject =
        if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    /** The fields of a form-encoded body, as the token endpoint receives them. */
    fun form(): Map<String, String> = parseQuery(body)

    companion object {
        fun parseQuery(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.associate { pair ->
                val key = pair.substringBefore('=')
                val value = if (pair.contains('=')) pair.substringAfter('=') else ""
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        }
    }
}
