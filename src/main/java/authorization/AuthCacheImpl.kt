package authorization

import app.actions.SaveValueRunnable
import app.callables2.DispatchCallable2
import app.di.providers.DispatchRunnable
import app.preferences.PreferenceSetter
import app.storage.KeyValueStorage
import app.storage.SettingsUpdateTask
import app.storage2.StorageReadTask
import app.store.storage.SettingsCallable
import javax.inject.Inject
import kw0.d_2
import rx.maybe.o_2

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

    override fun clearTokens(): o_2<*> {
        // Unlike the other methods, this one does not synchronize on lock.
        return o_2(DispatchCallable2(this, 9))
    }

    override fun isPreAccountGuest(): o_2<*> {
        return synchronized(lock) {
            // Mode 0 selects the pre-account guest flag.
            o_2(GuestFlagCallable(this, 0))
        }
    }

    override infix fun setAccountGuest(value: Boolean): d_2 {
        return synchronized(lock) {
            d_2(SettingsUpdateTask(this, 1, value), 1)
        }
    }

    override infix fun setPreAccountGuest(value: Boolean): d_2 {
        return synchronized(lock) {
            d_2(PreferenceSetter(this, 1, value), 1)
        }
    }

    override infix fun saveAccessToken(accessToken: String): d_2 {
        return synchronized(lock) {
            // Mode 0 writes the access token; saveRefreshToken passes 1 for the refresh token.
            d_2(StoreTokenAction(this, accessToken, 0), 1)
        }
    }

    override infix fun loadAccountGuest(defaultValue: Boolean): o_2<*> {
        return synchronized(lock) {
            o_2(SettingsCallable(this, defaultValue))
        }
    }

    override infix fun loadPreAccountGuest(defaultValue: Boolean): o_2<*> {
        return synchronized(lock) {
            o_2(StorageReadTask(this, 1, defaultValue))
        }
    }

    override fun clearAccessToken(): d_2 {
        return synchronized(lock) {
            d_2(DispatchRunnable(this, 4), 1)
        }
    }

    override fun clearRefreshToken(): d_2 {
        return synchronized(lock) {
            d_2(SaveValueRunnable(this, 7), 1)
        }
    }

    override infix fun saveRefreshToken(refreshToken: String): d_2 {
        return synchronized(lock) {
            d_2(StoreTokenAction(this, refreshToken, 1), 1)
        }
    }

    override fun isAccountGuest(): o_2<*> {
        return synchronized(lock) {
            // Mode 1 selects the account guest flag, false when never stored.
            o_2(GuestFlagCallable(this, 1))
        }
    }
}
