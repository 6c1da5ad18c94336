package app.callables

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Product ids that the current session has touched. The writes return Completable, so the values
 * can only be observed through observeSessionValueCount.
 */
interface SessionStorage {
    fun getSessionValue(key: String): Completable

    /** Forgets every id; a new session starts with none. */
    fun clearSessionValues(): Completable

    fun observeSessionValueCount(): Observable<Int>
}
