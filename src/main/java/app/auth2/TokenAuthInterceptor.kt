/*
 * Adds a bearer token to every request that passes through this OkHttp interceptor. The token
 * comes from AuthCache, or else from a form-encoded POST to the base URL's token endpoint. The
 * fetched token is saved back to the cache. Token lookup and fetching happen inside one lock on
 * the interceptor, so concurrent requests are handled one at a time. The token call follows
 * redirects, but only to the same scheme, host and port as the base URL.
 */
package app.auth2

import app.data2.JsonReader2
import app.misc.MiscUtils
import app.module.CrashReporter
import authorization.AuthCache
import authorization.UniqueIdProvider
import be.dralera.authorization.model.retrofit.TokenData
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.HttpException
import java.net.URI

internal class TokenAuthInterceptor(
    private val baseUrl: String,
    private val tokenStore: JsonReader2,
    private val cache: AuthCache,
    private val settings: UniqueIdProvider,
    private val errorReporter: CrashReporter,
) : Interceptor {

    companion object {

        /**
         * Caps the number of redirects followed. Starting at 20, the twenty-first 3xx in a row is
         * returned as-is.
         */
        private const val MAX_REDIRECTS: Int = 20

        // Follows 3xx redirects by re-sending the request to the "Location" header.
        @JvmStatic
        fun followRedirects(chain: RealInterceptorChain, request: Request): Response =
            followRedirects(chain, request, null, MAX_REDIRECTS)

        // When an origin is given, only redirects that stay on that scheme, host and port are followed.
        private fun followRedirects(chain: RealInterceptorChain, request: Request, origin: URI?, remaining: Int): Response {
            val response = chain.proceed(request)
            val location = response.header("Location")
            return if (response.code !in listOf(300, 301, 302, 303, 307, 308)) {
                response
            } else {
                // A 3xx without a Location header, with no redirects left, or pointing off-origin
                // is returned unchanged to the caller. The public overload passes a null origin,
                // so it follows any location.
                if (location == null || remaining <= 0 || (origin != null && !isSameOrigin(origin, location))) {
                    response
                } else {
                    // The intermediate 3xx response is closed before the next proceed call, which
                    // releases its connection.
                    response.close()
                    val redirectBuilder = request.newBuilder()
                    redirectBuilder.url(location)
                    followRedirects(chain, redirectBuilder.build(), origin, remaining - 1)
                }
            }
        }

        private fun isSameOrigin(origin: URI, location: String): Boolean {
            val target =
                try {
                    origin.resolve(location)
                } catch (e: IllegalArgumentException) {
                    return false
                }
            return target.scheme.equals(origin.scheme, ignoreCase = true) &&
                target.host.equals(origin.host, ignoreCase = true) &&
                target.port == origin.port
        }
    }

    fun buildTokenRequest(): Request {
        val builder = FormBody.Builder().apply {
            add("client_id", "YOUR_CLIENT_ID")
            add("client_secret", "YOUR_CLIENT_SECRET")
            add("grant_type", "client_credentials")
        }
        val formBody = builder.build()
        // The device-id header is added only when the value from cache.clearTokens(), mapped
        // through StringPredicate, passes MiscUtils.isTrue. That call blocks the calling thread
        // until the value arrives.
        val withDeviceId =
            MiscUtils.isTrue(
                cache.clearTokens().map(ConsumerFunctionAdapter(0, StringPredicate)).blockingGet() as Boolean?,
            )
        return if (withDeviceId) {
            Request.Builder().apply {
                header("device-id", settings.getUniqueId())
                url(baseUrl + "authorizationserver/oauth/token")
                method("POST", formBody)
            }.build()
        } else {
            Request.Builder().apply {
                url(baseUrl + "authorizationserver/oauth/token")
                method("POST", formBody)
            }.build()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // The chain must be a RealInterceptorChain. Any other type throws a ClassCastException,
            // which the catch below does not handle.
            val request = (chain as RealInterceptorChain).request()

            // The lock makes the cache check, the token fetch and the save run as one step. A
            // second request waiting on the lock then finds the token the first one stored.
            val tokenBody = synchronized(this) {
                val accessToken = cache.loadPreAccountGuest(true).blockingGet()
                if (accessToken != null) {
                    accessToken
                } else {
                    val tokenRequest = buildTokenRequest()
                    val tokenResponse =
                        followRedirects(chain, tokenRequest, URI(baseUrl), MAX_REDIRECTS)
                    // A failed token call is handed back to the caller as the response.
                    if (!tokenResponse.isSuccessful) {
                        // This return leaves intercept itself from inside the synchronized block,
                        // so the original request is never sent.
                        return tokenResponse
                    }
                    // The use block closes the token response after its body is parsed, including
                    // when parsing throws.
                    val tokenBody =
                        tokenResponse.use { resp ->
                            resp.body?.let { body ->
                                tokenStore.readJson(body.byteStream(), TokenData::class.java) as TokenData?
                            }
                        }
                    tokenBody?.let {
                        // The save finishes before the lock is released, so the next request reads
                        // the new token from the cache.
                        cache.saveAccessToken(it.accessToken).blockingAwait()
                    }
                    tokenBody?.accessToken
                }
            }
            val authHeader = "Bearer $tokenBody"
            val response = chain.proceed(
                request.newBuilder().apply { header("Authorization", authHeader) }.build(),
            )
            return response
        } catch (e: HttpException) {
            // Only HttpException is reported before being rethrown; any other exception passes up
            // without reporting.
            errorReporter.recordException(e)
            throw e
        }
    }
}
