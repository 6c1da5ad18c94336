package app.callables

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The getters return Completable, so values can only be observed through sessionChanges.
 */
interface SessionStorage {
    val sessionChanges: Observable<String>
    fun getSessionSnapshot(): Completable
    fun getSessionValue(key: String): Completable
}
