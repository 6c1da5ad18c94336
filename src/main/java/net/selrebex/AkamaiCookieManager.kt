/*
 * Extends the standard CookieManager so that requests to the OAuth token endpoint also carry an
 * Akamai EdgeAuth token as an AWSELB cookie. The parent's cookies are copied; for a matching URL,
 * the shared builder gets a fresh start and end time on each call, and the generated token is
 * appended to the Cookie list. Other URLs receive the copied cookies unchanged, and an empty key
 * returns the parent's map as is.
 */
package net.selrebex

import app.akamai.AkamaiUrlProvider
import be.dralera.core.platform.EnvironmentConfig
import com.akamai.edgeauth.EdgeAuthBuilder
import java.io.IOException
import java.net.CookieManager
import java.net.URI
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class AkamaiCookieManager @Inject constructor(
    private val akamaiKeysRepository: AkamaiUrlProvider,
    envConfig: EnvironmentConfig
) : CookieManager() {

    private val akamaiKey = akamaiKeysRepository.getBaseUrl(envConfig)

    private val edgeAuthBuilder = EdgeAuthBuilder()
        .key(akamaiKey)
        .windowSeconds(15 * 60L)
        .escapeEarly(true)

    @Throws(IOException::class)
    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?): MutableMap<String, MutableList<String>> {
        val generatedCookies = super.get(uri, requestHeaders)
        // An empty key disables token generation; the parent's result is non-null asserted.
        if(akamaiKey.isEmpty()) return generatedCookies!!
        val cookies = generatedCookies?.toMutableMap() ?: mutableMapOf()
        // A null uri produces the string "null", which never matches the endpoint check.
        val url = uri?.toURL().toString()
        // Requests to the OAuth token endpoint carry an EdgeAuth token cookie
        if (url.contains("authorizationserver/oauth/token")) {
            val epochInSecondsUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
            // The token is valid from 300 seconds before now to 600 seconds after; with now at
            // 10000, start is 9700 and end is 10600.
            val start = epochInSecondsUTC - 300
            val end = epochInSecondsUTC + 600
            val akamaiToken = edgeAuthBuilder
                .startTime(start)
                .endTime(end).build()
                .generateURLToken("/authorizationserver/oauth/token")

            // Existing Cookie values are kept, and the token is added after them.
            val cookieList = cookies["Cookie"]?.toMutableList() ?: mutableListOf()
            cookieList.add("AWSELB=$akamaiToken")

            cookies["Cookie"] = cookieList
        }
        return cookies
    }
}
