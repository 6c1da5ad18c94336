package app.auth2

import app.data2.JsonReader2
import app.misc.MiscUtils
import app.module.CrashReporter
import authorization.AuthCache
import authorization.UniqueIdProvider
import be.dralera.authorization.model.retrofit.TokenData
import d11.f_2
import rx.maybe.u_2
import retrofit2.HttpException
import y01.d0_2
import y01.h0_2
import y01.s_2
import y01.x_2
import java.net.URI

internal class TokenAuthInterceptor(
    private val baseUrl: String,
    private val tokenStore: JsonReader2,
    private val cache: AuthCache,
    private val settings: UniqueIdProvider,
    private val errorReporter: CrashReporter,
) : x_2 {

    companion object {

        /**
         * Caps the number of re-sent requests. Starting at 20 allows at most 21 requests in total.
         * At 0 the 3xx response itself is returned.
         */
        private const val MAX_REDIRECTS: Int = 20

        // Follows 3xx redirects by re-sending the request to the "Location" header.
        @JvmStatic
        fun followRedirects(chain: f_2, request: d0_2): h0_2 =
            followRedirects(chain, request, null, MAX_REDIRECTS)

        // When an origin is given, only redirects that stay on that scheme, host and port are followed.
        private fun followRedirects(chain: f_2, request: d0_2, origin: URI?, remaining: Int): h0_2 {
            val response = chain.a(request)
            val location = h0_2.b(response, "Location")
            // Only these six statuses count as redirects. Any other status, 304 included, is
            // returned untouched.
            return if (response.g !in listOf(300, 301, 302, 303, 307, 308)) {
                response
            } else {
                // A redirect is not followed when it has no Location header, when the budget is
                // used up, or when it leaves the origin. In each case the 3xx response is returned
                // to the caller rather than thrown.
                if (location == null || remaining <= 0 || (origin != null && !isSameOrigin(origin, location))) {
                    response
                } else {
                    // Each hop is rebuilt from the request given to this call, with only the new
                    // location applied.
                    val redirectBuilder = request.b()
                    redirectBuilder.g(location)
                    followRedirects(chain, redirectBuilder.b(), origin, remaining - 1)
                }
            }
        }

        private fun isSameOrigin(origin: URI, location: String): Boolean {
            // Resolving against the origin lets relative locations such as "/x" count as
            // same-origin. A malformed location makes resolve throw, which is treated as a
            // different origin.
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

    fun buildTokenRequest(): d0_2 {
        val builder = s_2.a_2(0).apply {
            a("client_id", "YOUR_CLIENT_ID")
            a("client_secret", "YOUR_CLIENT_SECRET")
            a("grant_type", "client_credentials")
        }
        val formBody = s_2(builder.b, builder.c)
        val withDeviceId =
            MiscUtils.isTrue(
                u_2(cache.clearTokens(), ConsumerFunctionAdapter(0, StringPredicate)).b() as Boolean?,
            )
        // The device-id header is added only when the cache call yields true. Both branches post
        // the same form body to the same path.
        return if (withDeviceId) {
            d0_2.a_2().apply {
                c("device-id", settings.getUniqueId())
                g(baseUrl + "authorizationserver/oauth/token")
                e("POST", formBody)
            }.b()
        } else {
            d0_2.a_2().apply {
                g(baseUrl + "authorizationserver/oauth/token")
                e("POST", formBody)
            }.b()
        }
    }

    override fun intercept(chain: x_2.a_2): h0_2 {
        try {
            // The chain must be an f_2. Any other type throws a ClassCastException, which the
            // catch below does not handle.
            val request = (chain as f_2).e

            // The lock spans the cache check, the token call and the save. Concurrent requests on
            // this interceptor therefore fetch at most one token at a time.
            val tokenBody = synchronized(this) {
                val accessToken = cache.loadPreAccountGuest(true).b()
                if (accessToken != null) {
                    accessToken
                } else {
                    val tokenRequest = buildTokenRequest()
                    val tokenResponse =
                        followRedirects(chain, tokenRequest, URI(baseUrl), MAX_REDIRECTS)
                    // A failed token call is handed back to the caller as the response.
                    if (!tokenResponse.c()) {
                        // Returning here leaves the synchronized block, so the lock is released.
                        return tokenResponse
                    }
                    val tokenBody =
                        tokenResponse.j?.let { body ->
                            tokenStore.readJson(body.byteStream(), TokenData::class.java) as TokenData?
                        }
                    // A token is saved only when a body was present and parsed.
                    tokenBody?.let {
                        cache.saveAccessToken(it.accessToken).f()
                    }
                    tokenBody?.accessToken
                }
            }
            val authHeader = "Bearer $tokenBody"
            val response = chain.a(
                request.b().apply { c("Authorization", authHeader) }.b(),
            )
            return response
        } catch (e: HttpException) {
            // The error is reported, then rethrown so the caller still sees it.
            errorReporter.report(e)
            throw e
        }
    }
}
