package authorization

import kw0.d_2
import rx.maybe.o_2

/**
 * Keeps access and refresh tokens, and the account and pre-account guest flags, which are tracked
 * separately.
 */
interface AuthCache {

    fun clearTokens(): o_2<*>

    infix fun setAccountGuest(isGuest: Boolean): d_2

    infix fun setPreAccountGuest(isGuest: Boolean): d_2

    infix fun saveAccessToken(accessToken: String): d_2

    infix fun loadAccountGuest(defaultValue: Boolean): o_2<*>

    infix fun loadPreAccountGuest(defaultValue: Boolean): o_2<*>

    fun clearAccessToken(): d_2

    fun clearRefreshToken(): d_2

    infix fun saveRefreshToken(refreshToken: String): d_2

    fun isAccountGuest(): o_2<*>

    fun isPreAccountGuest(): o_2<*>
}
