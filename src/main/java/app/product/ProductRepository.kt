/*
 * Tracks product ids for the session in an in-memory set and publishes its size: adding or
 * clearing pushes the new count to one subject, which observers read as a deduplicated, logged
 * stream.
 */
package app.product

import app.callables.SessionStorage
import extensions.logTag
import app.module.LogSink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ProductRepository @Inject constructor(
    internal val log: LogSink,
) : SessionStorage {

    internal val pendingIds = HashSet<String>()
    internal val updates = PublishSubject.create<Int>()

    /**
     * Runs only when the Completable is subscribed; adding an id already in the set leaves the
     * size unchanged, and the repeated count is then dropped downstream.
     */
    override fun getSessionValue(prodcutId: String): Completable = Completable.fromAction {
        pendingIds.add(prodcutId)
        updates.onNext(pendingIds.size)
    }

    override fun clearSessionValues(): Completable = Completable.fromAction {
        pendingIds.clear()
        updates.onNext(pendingIds.size)
    }

    /**
     * A PublishSubject gives each observer only counts emitted after it subscribes.
     */
    override fun observeSessionValueCount(): Observable<Int> =
        updates.distinctUntilChanged()
            .doOnNext { log.d(logTag(this)) }
}
