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
        return Maybe.fromCallable(DispatchCallable2(this, 9))
    }

    override fun isPreAccountGuest(): Maybe<*> {
        return synchronized(lock) {
            // Mode 0 selects the pre-account guest flag.
            Maybe.fromCallable(GuestFlagCallable(this, 0))
        }
    }

    override infix fun setAccountGuest(value: Boolean): Completable {
        return synchronized(lock) {
            Completable.fromAction(SettingsUpdateTask(this, 1, value))
        }
    }

    override infix fun setPreAccountGuest(value: Boolean): Completable {
        return synchronized(lock) {
            Completable.fromAction(PreferenceSetter(this, 1, value))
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
            Maybe.fromCallable(SettingsCallable(this, defaultValue))
        }
    }

    override infix fun loadPreAccountGuest(defaultValue: Boolean): Maybe<*> {
        return synchronized(lock) {
            Maybe.fromCallable(StorageReadTask(this, 1, defaultValue))
        }
    }

    override fun clearAccessToken(): Completable {
        return synchronized(lock) {
            Completable.fromAction(DispatchRunnable(this, 4))
        }
    }

    override fun clearRefreshToken(): Completable {
        return synchronized(lock) {
            Completable.fromAction(SaveValueRunnable(this, 7))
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
