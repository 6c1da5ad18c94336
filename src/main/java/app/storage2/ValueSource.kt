package app.storage2

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the name of the screen that the app has to deal with at its next start, such as a guest
 * order confirmation after which the guest is logged out.
 */
interface ValueSource {

    /**
     * Forgets the stored screen.
     */
    fun observeAll(): Completable

    /**
     * Stores the screen, replacing any earlier one.
     */
    fun observeValue(screen: String): Completable

    /**
     * The stored screen, or an empty name when none is stored. Every caller passes true.
     */
    fun fetchValue(flag: Boolean): Single<String>
}
