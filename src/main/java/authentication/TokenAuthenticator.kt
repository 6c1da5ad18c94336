/*
 * An OkHttp Authenticator that, when a request is rejected, obtains an access token and retries
 * the request once with it as a Bearer header. authenticate reads the token the request used and
 * the stored account token. Under a lock, getFreshToken then either reuses a newer stored token,
 * fetches a client-credentials token when no account token exists, or refreshes with the account
 * token. Storage and use-case calls are awaited with blocking Rx calls on the calling thread.
 * Refresh failures are reported to CrashReporter, may reset the session, and are rethrown as
 * MessageException.
 */
package authentication

import app.address.error.MessageException
import app.data2.JsonReader2
import app.module.CrashReporter
import app.module.LogSink
import app.params.CustomizedParamsConverter
import app.params.Params
import utils.simpleClassName
import authorization.AuthCache
import authorization.ClientCredentialsTokenUseCase
import authorization.RefreshTokenUseCase
import be.dralera.authorization.model.retrofit.TokenData
import be.dralera.core.data.network.authentication.RefreshTokenError
import be.dralera.core.data.network.authentication.RefreshTokenLoggedOutError
import com.google.gson.JsonObject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import io.reactivex.Single
import retrofit2.HttpException
import java.util.concurrent.locks.ReentrantLock

class TokenAuthenticator(
    private val tokenStorage: AuthCache,
    private val sessionHandler: CustomizedParamsConverter,
    private val authApi: RefreshTokenUseCase,
    private val accessTokenSource: ClientCredentialsTokenUseCase,
    private val logger: LogSink,
    private val gson: JsonReader2,
    private val errorReporter: CrashReporter
) : Authenticator {

    /**
     * Serializes token renewal so concurrent rejections do not each call the token endpoints.
     */
    private val refreshLock = ReentrantLock()

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means the retried request was rejected too; returning null tells OkHttp
        // to stop instead of retrying again.
        if (response.priorResponse != null) return null
        // Takes the last space-separated part of the header, so "Bearer abc" gives "abc"; a
        // missing header gives an empty string.
        val usedToken =
            response.request.header("Authorization")?.split(" ")?.lastOrNull() ?: ""

        // Null when no account token is stored, which selects the client-credentials path in
        // getFreshToken.
        val activeToken = tokenStorage.loadAccountGuest(true).blockingGet() as String?

        val newAccessToken = getFreshToken(activeToken, usedToken)

        return response.request.newBuilder()
            .header("Authorization", "Bearer $newAccessToken")
            .build()
    }

    private fun getFreshToken(activeToken: String?, usedToken: String): String {
        refreshLock.lock()
        try {
            val newTokenPreAccountGuest = (tokenStorage.loadPreAccountGuest(true).blockingGet() as String?).orEmpty()
            val isGuest = tokenStorage.isAccountGuest().blockingGet()

            // Only renews when the rejected request carried the currently stored token
            return if (usedToken != newTokenPreAccountGuest) {
                newTokenPreAccountGuest
            } else {
                if (activeToken == null) {
                    fetchTokenFromSession(isGuest)
                } else {
                    refreshWithToken(activeToken)
                }
            }
        } finally {
            refreshLock.unlock()
        }
    }

    /**
     * When resetSession is true, clears the pre-account-guest flag and runs the session handler
     * with reason 1, then fetches a client-credentials token and stores it as the access token.
     */
    private fun fetchTokenFromSession(resetSession: Boolean): String {
        if (resetSession) {
            tokenStorage.setPreAccountGuest(false).blockingAwait()
            sessionHandler.execute(Params(reason = 1, shouldOpenLogin = false)).blockingAwait()
        }

        @Suppress("UNCHECKED_CAST")
        val data = (accessTokenSource.execute(null) as Single<TokenData>).blockingGet()
        tokenStorage.saveAccessToken(data.accessToken).blockingAwait()
        return data.accessToken
    }

    private fun refreshWithToken(refreshToken: String): String {
        try {
            val data = authApi.execute(refreshToken).blockingGet()
            tokenStorage.saveAccessToken(data.accessToken).blockingAwait()
            // The refresh token is overwritten only when the response carries a new one; otherwise
            // the stored one stays.
            data.refreshToken?.let { tokenStorage.saveRefreshToken(it).blockingAwait() }
            return data.accessToken
        } catch (e: Throwable) {
            logger.error(simpleClassName)

            if (e is HttpException) {
                // Reads the "error" field of the JSON error body; an absent body, unparsable JSON
                // or a missing field all end up as an empty string.
                val errorElement = e.response()?.errorBody()?.string()?.let {
                    runCatching { gson.fromJson<JsonObject>(it, JsonObject::class.java).get("error") }.getOrNull()
                }

                val errorValue = errorElement?.asString
                    ?: ""

                errorReporter.report(RefreshTokenError(e, "$e. Error type: $errorValue"))
                // A status below 500, such as 400 or 401, is reported as a logged-out refresh and
                // runs the session handler; 5xx errors get only the generic report.
                if (e.code() < 500) {
                    errorReporter.report(RefreshTokenLoggedOutError())
                    sessionHandler.execute(Params(reason = 1, shouldOpenLogin = false)).blockingAwait()
                }
            } else {
                errorReporter.report(RefreshTokenError(e, e.toString()))
            }

            // Every failure is rethrown after reporting, so authenticate never builds a retry
            // request on this path.
            throw MessageException(e.message)
        }
    }
}
