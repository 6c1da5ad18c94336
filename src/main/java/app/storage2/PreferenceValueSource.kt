package app.storage2

import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Stores the screen name in the app's key-value storage under one key; the work runs when the
 * returned stream is subscribed.
 */
class PreferenceValueSource @Inject constructor(val storage: KeyValueStorage) : ValueSource {

    override fun observeAll(): Completable = Completable.fromAction {
        storage.setString(SCREEN_TYPE_KEY, null)
    }

    override fun observeValue(screen: String): Completable = Completable.fromAction {
        storage.setString(SCREEN_TYPE_KEY, screen)
    }

    override fun fetchValue(flag: Boolean): Single<String> = Single.fromCallable {
        storage.getString(SCREEN_TYPE_KEY, "").orEmpty()
    }

    private companion object {
        const val SCREEN_TYPE_KEY = "be.dralera.my.screen_type"
    }
}
