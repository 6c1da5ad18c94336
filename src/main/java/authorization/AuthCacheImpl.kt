package authorization

import app.storage.KeyValueStorage
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Keeps the authorization tokens and guest flags in the key-value storage.
 */
class AuthCacheImpl @Inject constructor(
    val storage: KeyValueStorage
) : AuthCache {

    /**
     * Only creating the wrappers is locked; GuestFlagCallable and StoreTokenAction touch storage
     * only when run.
     */
    private val lock = Any()

    override fun clearTokens(): Maybe<*> {
        // Unlike the other methods, this one does not synchronize on lock.
        // Despite the name, this reads whether the device id may go with client-credentials
        // requests; TokenAuthInterceptor turns the stored text into a Boolean.
        return Maybe.fromCallable { storage.getValue("mobile.appx.device.id.enabled.for.client.credentials.authorization") }
    }

    override fun isPreAccountGuest(): Maybe<*> {
        return synchronized(lock) {
            // Mode 0 selects the pre-account guest flag.
            Maybe.fromCallable(GuestFlagCallable(this, 0))
        }
    }

    override infix fun setAccountGuest(value: Boolean): Completable {
        return synchronized(lock) {
            Completable.fromAction { storage.setBoolean("be.dralera.my.account_guest", value) }
        }
    }

    override infix fun setPreAccountGuest(value: Boolean): Completable {
        return synchronized(lock) {
            Completable.fromAction { storage.setBoolean("be.dralera.my.pre.account_guest", value) }
        }
    }

    override infix fun saveAccessToken(accessToken: String): Completable {
        return synchronized(lock) {
            // Mode 0 writes the access token; saveRefreshToken passes 1 for the refresh token.
            Completable.fromAction(StoreTokenAction(this, accessToken, 0))
        }
    }

    override infix fun loadAccountGuest(defaultValue: Boolean): Maybe<*> {
        return synchronized(lock) {
            // Reads the refresh token; with defaultValue false a missing token gives an empty Maybe.
            Maybe.fromCallable { storage.run { if (defaultValue) getValue("be.dralera.my.refresh_token") else getStringOrNull("be.dralera.my.refresh_token") } }
        }
    }

    override infix fun loadPreAccountGuest(defaultValue: Boolean): Maybe<*> {
        return synchronized(lock) {
            // Reads the access token; with defaultValue false a missing token gives an empty Maybe.
            Maybe.fromCallable { storage.run { if (defaultValue) getValue("be.dralera.my.access_token") else getStringOrNull("be.dralera.my.access_token") } }
        }
    }

    override fun clearAccessToken(): Completable {
        return synchronized(lock) {
            // All three token keys go together, so the guest flag does not outlive the tokens.
            Completable.fromAction {
                storage.remove("be.dralera.my.access_token")
                storage.remove("be.dralera.my.refresh_token")
                storage.remove("be.dralera.my.account_guest")
            }
        }
    }

    override fun clearRefreshToken(): Completable {
        return synchronized(lock) {
            Completable.fromAction { storage.remove("be.dralera.my.refresh_token") }
        }
    }

    override infix fun saveRefreshToken(refreshToken: String): Completable {
        return synchronized(lock) {
            Completable.fromAction(StoreTokenAction(this, refreshToken, 1))
        }
    }

    override fun isAccountGuest(): Maybe<Boolean> {
        return synchronized(lock) {
            // Mode 1 selects the account guest flag, false when never stored.
            Maybe.fromCallable(GuestFlagCallable(this, 1))
        }
    }
}
