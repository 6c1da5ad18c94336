package app.preferences

import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/** Reads and writes the promotion preferences in the local storage */
class ConsentStateProvider @Inject constructor(
    val localStorage: KeyValueStorage
) : FlowSource {

    /** Stores the promotion subscribe flag as true */
    override fun getPromotionFlow(): Completable =
        Completable.fromAction(PreferenceSetter(this, 0, true))

    /**
     * Each read runs only when the Single is subscribed, and again on every subscription; the
     * guest flag below works the same.
     */
    override fun getLoyaltyFlow(): Single<String> =
        Single.fromCallable { localStorage.getLoyaltyNumber() }

    override fun getGuestFlow(): Single<Boolean> =
        Single.fromCallable { localStorage.getGuestMode() }
}
