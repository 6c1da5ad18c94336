/*
 * Storage contract for sort and filter requests: saving yields a Maybe id, loadById reads one
 * back, and clear empties the store.
 */
package app.factory.singleton

import model.sortfilter.SortAndFilterRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface SortAndFilterCache{
    fun saveRequest(filterRequest: SortAndFilterRequest): Maybe<Long>
    fun loadById(id: Long): Single<SortAndFilterRequest>
    fun clear(): Completable
}
