package http

import java.io.IOException
import java.net.CookieHandler
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A cookie jar that keeps its cookies in the platform CookieHandler, so the HTTP client and any
 * other user of that handler see the same cookies. A handler that fails to read or store gives no
 * cookies and keeps none, rather than failing the request.
 */
class BaseAddressScreen(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Cookies go back to the handler as Set-Cookie header values, the form it stores.
        val headers = mapOf("Set-Cookie" to cookies.map { it.toString() })
        try {
            cookieHandler.put(url.toUri(), headers)
        } catch (e: IOException) {
            // The response still succeeds; only its cookies are lost.
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val headers = try {
            cookieHandler.get(url.toUri(), emptyMap())
        } catch (e: IOException) {
            return emptyList()
        }
        // The handler answers Cookie headers of "name=value" pairs separated by semicolons.
        return headers
            .filterKeys { it.equals("Cookie", ignoreCase = true) || it.equals("Cookie2", ignoreCase = true) }
            .values
            .flatten()
            .flatMap { header -> header.split(';') }
            .mapNotNull { pair ->
                val name = pair.substringBefore('=').trim()
                val value = pair.substringAfter('=', "").trim().removeSurrounding("\"")
                if (name.isEmpty()) null
                else Cookie.Builder().name(name).value(value).domain(url.host).build()
            }
    }
}
