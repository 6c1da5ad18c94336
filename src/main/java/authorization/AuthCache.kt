/*
 * Declares the reads and writes for access and refresh tokens and guest flags, each returned as an
 * RxJava Completable or Maybe instead of a direct value.
 */
package authorization

import io.reactivex.Completable
import io.reactivex.Maybe

interface AuthCache {

    fun clearTokens(): Maybe<*>

    infix fun setAccountGuest(isGuest: Boolean): Completable

    infix fun setPreAccountGuest(isGuest: Boolean): Completable

    /** The name the guest details screen uses for [setPreAccountGuest]. */
    fun setPreGuestAccount(isGuest: Boolean): Completable = setPreAccountGuest(isGuest)

    infix fun saveAccessToken(accessToken: String): Completable

    infix fun loadAccountGuest(defaultValue: Boolean): Maybe<*>

    infix fun loadPreAccountGuest(defaultValue: Boolean): Maybe<*>

    fun clearAccessToken(): Completable

    fun clearRefreshToken(): Completable

    infix fun saveRefreshToken(refreshToken: String): Completable

    /**
     * isAccountGuest is the only reader here typed Maybe<Boolean>; every other reader gives
     * Maybe<*>.
     */
    fun isAccountGuest(): Maybe<Boolean>

    fun isPreAccountGuest(): Maybe<*>
}
